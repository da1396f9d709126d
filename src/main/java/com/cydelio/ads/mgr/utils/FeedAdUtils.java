package com.cydelio.ads.mgr.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cydelio.ads.util.UIUtils;

/**
 * Builds the view of a self-rendered (not express) feed ad: its title and description above the
 * ad's own view.
 */
public final class FeedAdUtils {

    private FeedAdUtils() {
    }

    /**
     * A LinearLayout built here before may come back as convertView and is then refilled rather
     * than built again. The interaction listener is for the SDK to report clicks and impressions
     * of the built view; the SDK stand-in takes none, so it is not handed on. Returns null without
     * an ad.
     */
    public static View getFeedAdView(TTFeedAd ad, Activity activity, View convertView, TTNativeAd.AdInteractionListener listener) {
        if (ad == null || activity == null) {
            return null;
        }
        LinearLayout layout;
        if (convertView instanceof LinearLayout) {
            layout = (LinearLayout) convertView;
            layout.removeAllViews();
        } else {
            layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
        }
        addText(layout, ad.getTitle());
        addText(layout, ad.getDescription());
        View adView = ad.getAdView();
        if (adView != null) {
            UIUtils.removeFromParent(adView);
            layout.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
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
