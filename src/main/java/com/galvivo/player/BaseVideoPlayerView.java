package com.galvivo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that hosts a video player. While the video plays on a cast device the view only
 * records it, so the local player can stay paused.
 */
public class BaseVideoPlayerView extends FrameLayout {

    private boolean castPlaying;

    public BaseVideoPlayerView(Context context) {
        super(context);
    }

    public BaseVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCastPlaying(boolean playing) {
        this.castPlaying = playing;
    }
}
