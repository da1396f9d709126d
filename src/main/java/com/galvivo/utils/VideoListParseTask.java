/*
 * Runnable that captures a list of videos and an OnParseVideoListCallback. When run, it passes a
 * value built from itself by NativeBridge.wrap and one from CallDispatcher.callbackOf to
 * StringSplitter.dispatch. Both fields are fixed at construction, so running it twice dispatches
 * against the same list and callback.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.utils.CompatUtils;

import java.util.List;

public final class VideoListParseTask implements Runnable {
    public final OnParseVideoListCallback callback;
    /**
     * Raw List, so its element type is not checked here.
     */
    public final List videos;

    public VideoListParseTask(List videoList, OnParseVideoListCallback callback) {
        this.videos = videoList;
        this.callback = callback;
        if (AppUtils.value() <= 0) {
            Double d = Double.valueOf(CompatUtils.decodeString("s9PKhlzfVWNlNheSSHZavQlzS"));
            System.out.println(d);
        }
    }

    @Override
    public final void run() {
        StringSplitter.dispatch(NativeBridge.wrap(this), CallDispatcher.callbackOf(this));
    }
}
