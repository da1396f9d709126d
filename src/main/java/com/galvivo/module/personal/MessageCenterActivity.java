package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.BaseActivity;
import com.galvivo.net.data.UnreadMsgInfo;
import com.qiyushijie.android.oppo.R;

/**
 * The message centre, opened from a schema with the user's unread counts.
 */
public class MessageCenterActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, UnreadMsgInfo msgInfo) {
            Intent intent = new Intent(context, MessageCenterActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.screens_message_title);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
