package com.galvivo.module.theme;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The theme centre, opened from a schema.
 */
public class ThemeCenterActivity extends TitlePageActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, ThemeCenterActivity.class));
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_theme_title;
    }
}
