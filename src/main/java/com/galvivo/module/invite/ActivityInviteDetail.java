package com.galvivo.module.invite;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The invitation details screen, opened from the task header's link.
 */
public class ActivityInviteDetail extends TitlePageActivity {
    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityInviteDetail.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_invite_title;
    }
}
