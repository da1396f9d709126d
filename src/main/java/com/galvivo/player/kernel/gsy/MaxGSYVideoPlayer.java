/*
 * Customizes GSY's standard player view: its own layout, texture sizing driven by the global show
 * type, no double-tap action, and no touch gestures for seeking, volume or brightness in full
 * mode. It also forwards buffering and info callbacks to the optional IMediaPlayer listeners that
 * the kernel sets, passing null as the player.
 */
package com.galvivo.player.kernel.gsy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.galvivo.player.IMediaPlayer;
import com.galvivo.player.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MaxGSYVideoPlayer extends StandardGSYVideoPlayer {
    public IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    public IMediaPlayer.OnInfoListener infoListener;

    public MaxGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MaxGSYVideoPlayer(Context context) {
        super(context);
    }

    public MaxGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.max_gsy_video_player;
    }

    @Override
    protected void changeTextureViewShowType() {
        // Width and height get the same value, so the texture either fills its parent or wraps its
        // content; nothing happens before the texture view exists.
        if (mTextureView != null) {
            int params = getTextureParams();
            ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
            layoutParams.width = params;
            layoutParams.height = params;
            mTextureView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getTextureParams() {
        // Only the default type gives MATCH_PARENT; full and every other type give WRAP_CONTENT.
        boolean full = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_DEFAULT;
        return full ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The parent method runs first and decides which gesture applies; clearing the three flags
        // afterwards cancels each of them.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    public void setShowType(int type) {
        // The show type is global in GSYVideoType, so it is set before resizing, and requestLayout
        // makes the new size take effect.
        GSYVideoType.setShowType(type);
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Super runs first, so GSY's own buffering handling is kept and the listener only observes
        // the percent.
        super.onBufferingUpdate(percent);
        if (bufferingUpdateListener != null) {
            bufferingUpdateListener.onBufferingUpdate(null, percent);
        }
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        this.bufferingUpdateListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (infoListener != null) {
            infoListener.onInfo(null, what, extra);
        }
    }
}
