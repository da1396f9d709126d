package com.galvivo.module.download.aria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galvivo.base.BaseActivity;
import com.galvivo.net.data.DramaBean;
import com.qiyushijie.android.oppo.R;

/**
 * The downloads screen, opened for one drama or for one video path (or video type).
 */
public class ActivityDownloadAria extends BaseActivity {
    public static final String EXTRA_DRAMA_ID = "drama_id";
    public static final String EXTRA_DRAMA_NAME = "drama_name";
    public static final String EXTRA_PATH = "path";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, DramaBean drama) {
            Intent intent = newIntent(context);
            intent.putExtra(EXTRA_DRAMA_ID, drama.getId());
            intent.putExtra(EXTRA_DRAMA_NAME, drama.getName());
            context.startActivity(intent);
        }

        public void start(Context context, String path) {
            Intent intent = newIntent(context);
            intent.putExtra(EXTRA_PATH, path);
            context.startActivity(intent);
        }

        private Intent newIntent(Context context) {
            Intent intent = new Intent(context, ActivityDownloadAria.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.screens_title_page;
    }

    @Override
    protected void initData(Bundle bundle) {
        TextView titleView = findViewById(R.id.tv_title);
        String name = getIntent().getStringExtra(EXTRA_DRAMA_NAME);
        if (name != null) {
            titleView.setText(name);
        } else {
            titleView.setText(R.string.screens_download_title);
        }
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
    }
}
