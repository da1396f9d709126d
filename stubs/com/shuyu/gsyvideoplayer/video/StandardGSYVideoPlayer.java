/*
 * Stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer).
 * GSYVideoPlayer isn't served. This plain player plays nothing: it inflates the subclass's layout,
 * keeps the URL, position and speed it is given, moves through its states (normal, preparing,
 * playing, paused) and reports them to the callback, so the app's own player code runs; the shared
 * manager's position advances while it plays.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;

    protected View mTextureView;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private VideoAllCallBack callBack;
    private Map<String, String> headers;
    private String url;
    private int state = STATE_NORMAL;
    private float speed = 1f;
    private int bufferPoint;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    protected void changeTextureViewShowType() {
    }

    protected int getTextureParams() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected void touchDoubleUp(MotionEvent e) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    public void onBufferingUpdate(int percent) {
        bufferPoint = percent;
    }

    public void onInfo(int what, int extra) {
    }

    public void setMapHeadData(Map<String, String> headData) {
        headers = headData;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        state = STATE_NORMAL;
        return !TextUtils.isEmpty(url);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Prepares the URL set up last and starts it; with no URL the callback hears of an error. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            if (callBack != null) {
                callBack.onPlayError(url);
            }
            return;
        }
        if (mTextureView == null) {
            mTextureView = new View(getContext());
            addView(mTextureView, new LayoutParams(getTextureParams(), getTextureParams()));
        }
        changeTextureViewShowType();
        state = STATE_PREPARING;
        GSYVideoManager.instance().setCurrentPosition(0);
        if (callBack != null) {
            callBack.onStartPrepared(url);
        }
        state = STATE_PLAYING;
        GSYVideoManager.instance().setPlaying(true);
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    public void seekTo(long position) {
        GSYVideoManager.instance().setCurrentPosition(position);
    }

    public int getBuffterPoint() {
        return bufferPoint;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Nothing is decoded, so the length is unknown. */
    public long getDuration() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    public int getCurrentVideoWidth() {
        return 0;
    }

    public long getNetSpeed() {
        return 0;
    }

    public boolean isInPlayingState() {
        return state == STATE_PLAYING || state == STATE_PAUSE;
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
            GSYVideoManager.instance().setPlaying(false);
        }
    }

    public void onVideoResume() {
        if (state == STATE_PAUSE) {
            state = STATE_PLAYING;
            GSYVideoManager.instance().setPlaying(true);
        }
    }

    public void onVideoReset() {
        state = STATE_NORMAL;
        GSYVideoManager.instance().setPlaying(false);
        GSYVideoManager.instance().setCurrentPosition(0);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
