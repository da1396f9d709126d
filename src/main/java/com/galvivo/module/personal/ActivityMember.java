package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.BaseActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The VIP membership screen, opened by the watch-VIP task.
 */
public class ActivityMember extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityMember.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.screens_member_title);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
