/*
 * Drives a MaxGSYVideoPlayer view through the IPlayKernel calls and feeds its callbacks back into
 * the listener wrapper. bindView must run first, because it is the only place the player field is
 * set, and it also picks the global GSY play manager from the player type; every other method uses
 * the player. setListener then routes player info and lifecycle callbacks into onPlayEvent as
 * kernel event codes, which the wrapper turns into status changes and listener calls. Positions
 * and seeks are in seconds at this interface and in milliseconds on the player.
 */
package com.galvivo.player.kernel.gsy;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galvivo.player.IMediaPlayer;
import com.galvivo.player.R;
import com.galvivo.player.kernel.BasePlayKernel;
import com.galvivo.player.kernel.ListenerWrapper;
import com.galvivo.player.kernel.PlayerSupportManager;
import com.galvivo.utils.debug.DLog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;

public class GSYPlayKernel extends BasePlayKernel {
    private MaxGSYVideoPlayer player;
    /**
     * Set by pause and cleared by resume; while it is set, isPlaying reports false whatever state
     * the player is in.
     */
    private boolean paused;

    @Override
    public View getView() {
        return player;
    }

    @Override
    public void setHeaders(HashMap<String, String> headers) {
        player.setMapHeadData(headers);
    }

    @Override
    public void seekTo(int offset) {
        // The offset is in seconds, so 90 becomes 90000 ms.
        player.seekTo(offset * 1000);
    }

    @Override
    public void play(String url) {
        // setUp must come before startPlayLogic so the player has the url; true is GSY's
        // cache-with-play flag, and the title is left empty.
        player.setUp(url, true, "");
        player.startPlayLogic();
    }

    @Override
    public void bindView(View view) {
        player = (MaxGSYVideoPlayer) view.findViewById(R.id.video_player);
        // Type 2 selects the Ali manager, 3 the Ijk manager, 5 the system manager and any other
        // value Exo, each only if PlayerSupportManager reports it supported; otherwise the name
        // stays empty.
        String playManagerClass = "";
        if (playerType == 2) {
            if (PlayerSupportManager.getInstance().isAliPlayerSupported()) {
                playManagerClass = "com.shuyu.aliplay.AliPlayerManager";
            }
        } else if (playerType == 3) {
            if (PlayerSupportManager.getInstance().isIjkPlayerSupported()) {
                playManagerClass = "com.shuyu.gsyvideoplayer.player.IjkPlayerManager";
            }
        } else if (playerType == 5) {
            if (PlayerSupportManager.getInstance().isSystemPlayerSupported()) {
                playManagerClass = "com.shuyu.gsyvideoplayer.player.SystemPlayerManager";
            }
        } else {
            if (PlayerSupportManager.getInstance().isExoPlayerSupported()) {
                playManagerClass = "tv.danmaku.ijk.media.exo2.Exo2PlayerManager";
            }
        }
        try {
            // With an empty name, or a class that is missing at runtime, PlayerFactory keeps the
            // manager it already had; the setting is static, so it applies to every GSY player set
            // up afterwards.
            if (!TextUtils.isEmpty(playManagerClass)) {
                PlayerFactory.setPlayManager((Class) Class.forName(playManagerClass));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Log.e("PlayerTest", e.getMessage());
        }
    }

    @Override
    public float getBufferPoint() {
        return player.getBuffterPoint();
    }

    @Override
    public int getCurrentPosition() {
        // Milliseconds are truncated to whole seconds, so 125999 ms gives 125.
        return (int) player.getGSYVideoManager().getCurrentPosition() / 1000;
    }

    @Override
    public int getDuration() {
        return (int) player.getDuration() / 1000;
    }

    @Override
    public int getVideoHeight() {
        return player.getCurrentVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player.getCurrentVideoWidth();
    }

    @Override
    protected void onInit(Context context, int type) {
    }

    @Override
    public void setListener(ListenerWrapper listener) {
        // The player must already be bound, and the callbacks below call the stored listener, so
        // it must not be null when they fire.
        super.setListener(listener);
        player.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }
        });
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                DLog.info("GSYPlayKernel", "onInfo what:" + what + " extra:" + extra);
                // Player info 701 and 702 are sent on as events 2007 and 2014, which the wrapper
                // turns back into info 701 plus a speed report, or into info 702 with status 3;
                // other codes are only logged, and false is returned.
                if (what == 701) {
                    GSYPlayKernel.this.listener.onPlayEvent(player, 2007, null);
                } else if (what == 702) {
                    GSYPlayKernel.this.listener.onPlayEvent(player, 2014, null);
                }
                return false;
            }
        });
        player.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                DLog.info("GSYPlayKernel", "onStartPrepared url:" + url);
                // The start of preparation is reported as the same event as info 701, so the
                // client gets the same info calls in both cases.
                GSYPlayKernel.this.listener.onPlayEvent(player, 2007, null);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                DLog.e("GSYPlayKernel", "onPlayError url:" + url);
                GSYPlayKernel.this.listener.onPlayEvent(player, -1, null);
            }


            @Override
            public void onPrepared(String url, Object... objects) {
                DLog.info("GSYPlayKernel", "onPrepared url:" + url);
                // Both events are sent in this order, so the wrapper sets status 2 and signals
                // prepared, then sets status 3 and signals prepared again.
                GSYPlayKernel.this.listener.onPlayEvent(player, 2013, null);
                GSYPlayKernel.this.listener.onPlayEvent(player, 2004, null);
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return player.isInPlayingState() && !paused;
    }

    @Override
    public void pause() {
        paused = true;
        player.onVideoPause();
    }

    @Override
    public void resume() {
        paused = false;
        player.onVideoResume();
    }

    @Override
    public void setMute(boolean mute) {
        // Mute is set on the shared GSYVideoManager instance, not on this view.
        GSYVideoManager.instance().setNeedMute(mute);
    }

    @Override
    public void setRate(float rate) {
        player.setSpeed(rate);
    }

    @Override
    public void setRenderMode(int mode) {
        // Mode 0 picks GSY's full type and 1 the default type; MaxGSYVideoPlayer gives the texture
        // MATCH_PARENT only for the default type, so 1 fills the view and 0 wraps its content.
        // Other modes leave the type unchanged.
        if (mode == 0) {
            player.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (mode == 1) {
            player.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
    }

    @Override
    public void stop() {
        // Pauses first, then resets the player's playback state.
        player.onVideoPause();
        player.onVideoReset();
    }
}
