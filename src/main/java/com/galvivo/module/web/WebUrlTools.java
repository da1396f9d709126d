package com.galvivo.module.web;

import com.qiyushijie.android.oppo.R;

/**
 * Picks the bundled icon shown for a website that has no icon URL of its own.
 */
public class WebUrlTools {

    /** Every site without an icon URL shows the one bundled web icon. */
    public static int getIconRes(String url) {
        return R.drawable.web_site_icon;
    }
}
