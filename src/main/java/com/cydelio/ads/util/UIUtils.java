package com.cydelio.ads.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers of the ad managers.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /**
     * A view can have one parent only, so an ad view is taken out of its old container before it
     * is added to a new one. Null and parentless views are left alone.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
