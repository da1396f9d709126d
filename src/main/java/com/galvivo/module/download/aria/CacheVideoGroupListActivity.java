package com.galvivo.module.download.aria;

import android.content.Context;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * The list of cached (downloaded) video groups: one card per drama, which opens that drama's
 * downloads, and the downloads of bare links.
 */
public class CacheVideoGroupListActivity extends DownloadListActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, CacheVideoGroupListActivity.class));
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screens_cache_title);
    }

    @Override
    protected List<CardItemData> buildItems() {
        return DownloadItems.groups();
    }
}
