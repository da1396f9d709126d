package com.galvivo.module.integral;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The points (integral) centre, opened from a schema.
 */
public class IntegralCenterActivity extends TitlePageActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, IntegralCenterActivity.class));
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_integral_title;
    }
}
