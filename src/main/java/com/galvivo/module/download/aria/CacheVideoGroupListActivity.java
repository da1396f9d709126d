package com.galvivo.module.download.aria;

import android.content.Context;

import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitlePageActivity;
import com.qiyushijie.android.oppo.R;

/**
 * The list of cached (downloaded) video groups.
 */
public class CacheVideoGroupListActivity extends TitlePageActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, CacheVideoGroupListActivity.class));
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_cache_title;
    }
}
