/*
 * Stand-in for GSYVideoPlayer's shared playback manager (com.shuyu.gsyvideoplayer.GSYVideoManager).
 * GSYVideoPlayer isn't served and plays nothing here; the manager keeps the position the player
 * seeks to and the mute setting.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private long currentPosition;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(long position) {
        currentPosition = position;
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
    }
}
