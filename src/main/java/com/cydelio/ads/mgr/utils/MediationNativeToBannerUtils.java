package com.cydelio.ads.mgr.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

/**
 * Builds a banner view from a native ad that the mediation delivers where a banner was asked for:
 * the ad's title and description in one row.
 */
public final class MediationNativeToBannerUtils {

    private MediationNativeToBannerUtils() {
    }

    /**
     * Returns null without an ad or an activity, which leaves the mediation with no banner view.
     */
    public static LinearLayout getBannerViewFromNativeAd(IMediationNativeAdInfo info, Activity activity) {
        if (info == null || activity == null) {
            return null;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        addText(layout, info.getTitle());
        addText(layout, info.getDescription());
        return layout;
    }

    private static void addText(LinearLayout layout, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(layout.getContext());
        textView.setText(text);
        layout.addView(textView);
    }
}
