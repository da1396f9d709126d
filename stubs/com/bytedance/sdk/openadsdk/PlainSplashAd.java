/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain splash: a blank
 * view that reports itself shown once it is on screen and closes right after, so the app goes on
 * as after a splash that ran out.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

class PlainSplashAd implements CSJSplashAd {

    private final FrameLayout view;
    private final PlainMediationManager mediationManager = new PlainMediationManager(false);
    private SplashAdListener listener;
    private boolean shown;

    PlainSplashAd(Context context) {
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown || listener == null) {
                    return;
                }
                shown = true;
                listener.onSplashAdShow(PlainSplashAd.this);
                PlainAdNative.MAIN.post(() -> listener.onSplashAdClose(PlainSplashAd.this, 0));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }
}
