/*
 * A task run on behalf of a SplashActivity. run() hands the result of
 * GuardedCallHelper.guard(this) to StringSplitter.dispatch. Both the constructor and run() may
 * parse and print a decoded number.
 */
package com.galvivo;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.StringSplitter;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
        if (AdUiHelper.gateState() >= 0) {
            // Runs only when AdUiHelper's guard is non-negative. Text that is not a number throws
            // NumberFormatException.
            Long num = Long.valueOf(CallBridge.decodeString("cLmJJ93gOcOXgN"));
            System.out.println(num);
        }
    }

    @Override
    public final void run() {
        StringSplitter.dispatch(GuardedCallHelper.guard(this));
        if (com.galvivo.base.CastHelper.gateState() >= 0) {
            Float num = Float.valueOf(CastHelper.unscrambleText("xibn8Gvy4SLZ"));
            System.out.println(num);
        }
    }
}
