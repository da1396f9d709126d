package com.galvivo.module.personal;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The account screen (avatar, nickname), opened by the change-avatar and change-nickname tasks.
 */
public class ActivityAccountManager extends TitlePageActivity {
    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityAccountManager.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_account_title;
    }
}
