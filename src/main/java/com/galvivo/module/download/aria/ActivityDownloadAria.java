package com.galvivo.module.download.aria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.db.DownloadRecord;
import com.galvivo.db.service.DownloadService;
import com.galvivo.download.aria.AriaDownloadHandler;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * The downloads screen, opened for one drama, for one video path (or video type), or for every
 * download (no drama). A path is downloaded at once. For a drama it lists the drama's tasks and
 * then its episodes not downloaded yet, each with a download button.
 */
public class ActivityDownloadAria extends DownloadListActivity {
    public static final String EXTRA_DRAMA_ID = "drama_id";
    public static final String EXTRA_DRAMA_NAME = "drama_name";
    public static final String EXTRA_PATH = "path";

    public static final Companion Companion = new Companion();

    private int dramaId;

    public static final class Companion {
        public void start(Context context, DramaBean drama) {
            Intent intent = newIntent(context);
            if (drama != null) {
                intent.putExtra(EXTRA_DRAMA_ID, drama.getId());
                intent.putExtra(EXTRA_DRAMA_NAME, drama.getName());
            }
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

    /** A path's download starts here, and the screen then shows its drama's downloads, if it has one. */
    @Override
    protected void initData(Bundle bundle) {
        dramaId = getIntent().getIntExtra(EXTRA_DRAMA_ID, 0);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path != null) {
            AriaDownloadHandler.getInstance().download(this, path);
            DownloadRecord record = DownloadService.getRecordByUrl(AriaDownloadHandler.urlOf(path));
            if (record != null && record.getDrama() != null) {
                dramaId = record.getDrama().getId();
            }
        }
        super.initData(bundle);
    }

    @Override
    protected String getScreenTitle() {
        DramaBean drama = DownloadItems.recordedDrama(dramaId);
        String name = getIntent().getStringExtra(EXTRA_DRAMA_NAME);
        if (name == null && drama != null) {
            name = drama.getName();
        }
        return name != null ? name : getString(R.string.screens_download_title);
    }

    @Override
    protected List<CardItemData> buildItems() {
        return DownloadItems.tasks(dramaId == 0 ? null : DownloadItems.recordedDrama(dramaId));
    }

    /** An episode's download button downloads it with its drama; a task is handled as DownloadItems says. */
    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        DramaBean drama = DownloadItems.recordedDrama(dramaId);
        if (data instanceof DramaVideosBean && drama != null) {
            DramaVideosBean video = (DramaVideosBean) data;
            AriaDownloadHandler.getInstance().record(this, video.getPath(), drama, video);
            AriaDownloadHandler.getInstance().download(this, video.getPath());
            refreshItems();
            return;
        }
        super.onCardItemEvent(action, data, cardView);
    }
}
