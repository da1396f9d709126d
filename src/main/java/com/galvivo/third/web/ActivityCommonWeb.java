package com.galvivo.third.web;

import android.content.Context;
import android.content.Intent;

import com.galvivo.base.ActivityUtils;
import com.galvivo.module.ActivityWeb;

/**
 * The web screen that schema links open: the app's web screen, started under its own name.
 */
public class ActivityCommonWeb extends ActivityWeb {

    public static void start(Context context, String url) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityCommonWeb.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }
}
