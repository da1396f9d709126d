package com.galvivo.module.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.BaseActivity;
import com.qiyushijie.android.oppo.R;

/**
 * Shows a link to share (a drama's or the app's) and hands it to the system share sheet. The id
 * and the source say what is shared and from where.
 */
public class ActivityShare extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SOURCE = "source";

    public static void start(Context context, String url, int id, String source) {
        Intent intent = new Intent(context, ActivityShare.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_SOURCE, source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData(Bundle bundle) {
        String url = getIntent().getStringExtra(EXTRA_URL);
        TextView urlView = findViewById(R.id.tv_content);
        urlView.setText(url);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.screens_share_title);
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(send, getString(R.string.screens_share_title)));
        });
    }
}
