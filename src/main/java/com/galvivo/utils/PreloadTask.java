/*
 * Single shared Runnable, created once when the class initializes, whose run delegates to
 * CallGateHelper.runTask.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.CallDispatcher;

public final class PreloadTask implements Runnable {

    public static final PreloadTask INSTANCE = new PreloadTask();

    private PreloadTask() {
        super();
        // This runs during class initialization, so an exception from the parse surfaces as
        // ExceptionInInitializerError on first use of the class.
        if (CastHelper2.castFlag() > 0)
            return;
        System.out.println(Double.valueOf(CallDispatcher.decodeHex("6Xh6VNvxQ")));
    }

    @Override
    public final void run() {
        CallGateHelper.runTask();
    }
}
