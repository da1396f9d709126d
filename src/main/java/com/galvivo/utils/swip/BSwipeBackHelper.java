package com.galvivo.utils.swip;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one BSwipeBackPage per activity: init after the activity's onCreate, bind after its
 * onPostCreate (once the content view exists), release when it finishes.
 */
public class BSwipeBackHelper {
    private static final Map<Activity, BSwipeBackPage> pages = new HashMap<>();

    public static void init(Activity activity) {
        if (!pages.containsKey(activity)) {
            pages.put(activity, new BSwipeBackPage(activity));
        }
    }

    public static void bind(Activity activity) {
        BSwipeBackPage page = getPage(activity);
        if (page != null) {
            page.attach();
        }
    }

    public static BSwipeBackPage getPage(Activity activity) {
        return pages.get(activity);
    }

    public static void release(Activity activity) {
        BSwipeBackPage page = pages.remove(activity);
        if (page != null) {
            page.detach();
        }
    }
}
