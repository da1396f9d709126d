/*
 * Part of the bytedance ad SDK stand-in (see TTAdSdk); not an SDK class. A plain feed ad: a blank
 * view with empty texts, rendered by the app (not express). If it is rendered anyway, the render
 * listener hears success at once and a show once the view is on screen.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

class PlainFeedAd implements TTFeedAd {

    private final FrameLayout view;
    private final PlainMediationManager mediationManager = new PlainMediationManager(false);
    private MediationExpressRenderListener renderListener;

    PlainFeedAd(Context context) {
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (renderListener != null) {
                    renderListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        MediationExpressRenderListener listener = renderListener;
        if (listener != null) {
            PlainAdNative.MAIN.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true));
        }
    }
}
