package com.galvivo.module.download.aria;

import android.content.Context;
import android.content.Intent;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.galvivo.net.data.DramaBean;
import com.qiyushijie.android.oppo.R;

/**
 * The downloads screen, opened for one drama or for one video path (or video type).
 */
public class ActivityDownloadAria extends TitlePageActivity {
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
            return ActivityUtils.pageIntent(context, ActivityDownloadAria.class);
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_download_title;
    }

    @Override
    protected String getIntentTitle() {
        return getIntent().getStringExtra(EXTRA_DRAMA_NAME);
    }
}
