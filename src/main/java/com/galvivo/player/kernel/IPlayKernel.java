package com.galvivo.player.kernel;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

/**
 * One playback engine behind the player view. Positions and durations are in seconds.
 */
public interface IPlayKernel {

    void init(Context context, int type);

    void setListener(ListenerWrapper listener);

    View getView();

    void bindView(View view);

    void setHeaders(HashMap<String, String> headers);

    void play(String url);

    void seekTo(int offset);

    float getBufferPoint();

    int getCurrentPosition();

    int getDuration();

    int getVideoHeight();

    int getVideoWidth();

    boolean isPlaying();

    void pause();

    void resume();

    void stop();

    void setMute(boolean mute);

    void setRate(float rate);

    void setRenderMode(int mode);
}
