/*
 * Stand-in for GSYVideoPlayer's player callback (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack).
 * GSYVideoPlayer isn't served; this has the callbacks the first commit overrides.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
