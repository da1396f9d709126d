package com.galvivo.utils.system;

import android.app.Activity;

import com.qiyushijie.android.oppo.R;

/**
 * Theme for the swipe-back screens: a translucent window, so the screen below shows through while
 * the page is swiped away. Applied before the activity's super.onCreate.
 */
public class ThemeUtils {

    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.swipe_back_theme);
    }
}
