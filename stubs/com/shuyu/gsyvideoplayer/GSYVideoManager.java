/*
 * Stand-in for GSYVideoPlayer's shared playback manager (com.shuyu.gsyvideoplayer.GSYVideoManager).
 * GSYVideoPlayer isn't served. A stand-in for a player engine doing the plain work: it decodes
 * nothing, and its play position (ms) advances with the clock while the player plays and holds
 * while it is paused or reset; it keeps the position the player seeks to and the mute setting.
 */
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private long currentPosition;
    /** The clock (uptime ms) when playing last started or resumed; -1 while not playing. */
    private long playingSince = -1;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public long getCurrentPosition() {
        return playingSince < 0 ? currentPosition : currentPosition + SystemClock.uptimeMillis() - playingSince;
    }

    public void setCurrentPosition(long position) {
        currentPosition = position;
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    /** Called by the player as it starts or resumes (true) and pauses or resets (false). */
    public void setPlaying(boolean playing) {
        currentPosition = getCurrentPosition();
        playingSince = playing ? SystemClock.uptimeMillis() : -1;
    }

    public void setNeedMute(boolean mute) {
        needMute = mute;
    }
}
