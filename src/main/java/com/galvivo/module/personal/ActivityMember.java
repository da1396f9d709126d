package com.galvivo.module.personal;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The VIP membership screen, opened by the watch-VIP task.
 */
public class ActivityMember extends TitlePageActivity {
    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityMember.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_member_title;
    }
}
