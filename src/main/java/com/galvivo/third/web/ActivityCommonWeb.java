package com.galvivo.third.web;

import android.content.Context;
import android.content.Intent;

import com.galvivo.module.ActivityWeb;

/**
 * The web screen that schema links open: the app's web screen, started under its own name.
 */
public class ActivityCommonWeb extends ActivityWeb {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ActivityCommonWeb.class);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
