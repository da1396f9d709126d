/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain express ad (the
 * app's banner): rendering succeeds at once with a blank view, which reports itself shown once it
 * is on screen. Nobody dislikes or clicks it.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

class PlainExpressAd implements TTNativeExpressAd {

    private final FrameLayout view;
    private final PlainMediationManager mediationManager = new PlainMediationManager(true);
    private ExpressAdInteractionListener listener;

    PlainExpressAd(Context context) {
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The plain ad offers no dislike dialog, so the callback is never called.
    }

    @Override
    public void render() {
        ExpressAdInteractionListener renderedTo = listener;
        if (renderedTo != null) {
            PlainAdNative.MAIN.post(() -> renderedTo.onRenderSuccess(view, view.getWidth(), view.getHeight()));
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }
}
