package com.galvivo.module.personal;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.data.UnreadMsgInfo;
import com.qiyushijie.android.oppo.R;

/**
 * The message centre, opened from a schema with the user's unread counts.
 */
public class MessageCenterActivity extends TitlePageActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, UnreadMsgInfo msgInfo) {
            context.startActivity(ActivityUtils.pageIntent(context, MessageCenterActivity.class));
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_message_title;
    }
}
