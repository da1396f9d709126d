/*
 * Holds the listener callbacks, a status and a mode shared between a playback kernel and its
 * client. A subclass turns the engine events passed to onPlayEvent into calls on the public
 * listener fields and into setStatus calls, which forward each new status to the optional status
 * callback.
 */
package com.galvivo.player.kernel;

import android.os.Bundle;

import com.galvivo.player.IMediaPlayer;

public abstract class ListenerWrapper<T> {

    public IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    public IMediaPlayer.OnInfoListener infoListener;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public IMediaPlayer.OnCompletionListener completionListener;
    public IMediaPlayer.OnErrorListener errorListener;
    public IMediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private OnStatusChangeCallBack statusCallBack;
    protected int status;
    protected int mode;

    public int getStatus() {
        return status;
    }

    public abstract void onPlayEvent(T tPlayer, int event, Bundle param);

    public void setStatusCallBack(OnStatusChangeCallBack statusCallBack) {
        this.statusCallBack = statusCallBack;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface OnStatusChangeCallBack {
        void onStatusChanged(int status);
    }

    /**
     * The field is stored before the callback runs, so a callback that reads getStatus sees the
     * new value; with no callback set only the field changes.
     */
    public void setStatus(int status) {
        this.status = status;
        if (statusCallBack != null) statusCallBack.onStatusChanged(status);
    }

}
