/*
 * Stand-in for GSYVideoPlayer's no-op callback base (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack).
 * GSYVideoPlayer isn't served.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
