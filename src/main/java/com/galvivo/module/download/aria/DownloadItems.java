package com.galvivo.module.download.aria;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadEntity;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.db.DownloadRecord;
import com.galvivo.db.service.DownloadService;
import com.galvivo.download.aria.AriaDownloadHandler;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.DownloadPlayerCenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cards of the download screens and of the download tab, from the download records and their
 * Aria tasks, and what a tap on a task does.
 */
public final class DownloadItems {
    /** A movie's task (53), a bare link's task (54), an episode still to download (56), a finished task (58), a drama's downloads (59). */
    static final int CARD_TYPE_MOVIE = 53;
    static final int CARD_TYPE_OTHER = 54;
    static final int CARD_TYPE_VIDEO = 56;
    static final int CARD_TYPE_MOVIE_DONE = 58;
    static final int CARD_TYPE_GROUP = 59;

    private DownloadItems() {
    }

    /**
     * One card per drama downloaded, with the task of its newest download, and one per bare link,
     * newest first.
     */
    public static List<CardItemData> groups() {
        List<CardItemData> items = new ArrayList<>();
        Set<Integer> dramas = new HashSet<>();
        for (DownloadRecord record : DownloadService.queryRecords()) {
            if (record.getDrama() == null) {
                items.add(task(record));
            } else if (dramas.add(record.getDrama().getId())) {
                CardItemData item = new CardItemData(CARD_TYPE_GROUP, record.getDrama());
                item.extra = AriaDownloadHandler.getInstance().entityOf(record.getUrl());
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The tasks of the drama, then its episodes not downloaded yet; every task for a null drama.
     */
    static List<CardItemData> tasks(DramaBean drama) {
        List<CardItemData> items = new ArrayList<>();
        Set<String> urls = new HashSet<>();
        for (DownloadRecord record : DownloadService.queryRecords()) {
            if (drama == null || record.getDrama() != null && record.getDrama().getId() == drama.getId()) {
                items.add(task(record));
                urls.add(record.getUrl());
            }
        }
        if (drama != null && drama.getVideos() != null) {
            for (DramaVideosBean video : drama.getVideos()) {
                if (!urls.contains(AriaDownloadHandler.urlOf(video.getPath()))) {
                    items.add(new CardItemData(CARD_TYPE_VIDEO, video));
                }
            }
        }
        return items;
    }

    /** The drama of the newest download of that id, with its episodes; null when none is recorded. */
    static DramaBean recordedDrama(int dramaId) {
        for (DownloadRecord record : DownloadService.queryRecords()) {
            if (record.getDrama() != null && record.getDrama().getId() == dramaId) {
                return record.getDrama();
            }
        }
        return null;
    }

    /** A task's card, with its record for the name; a task Aria no longer has shows the record alone. */
    static CardItemData task(DownloadRecord record) {
        DownloadEntity entity = AriaDownloadHandler.getInstance().entityOf(record.getUrl());
        int type = record.getDrama() == null ? CARD_TYPE_OTHER : CARD_TYPE_MOVIE;
        if (entity != null && entity.isComplete()) {
            type = CARD_TYPE_MOVIE_DONE;
        }
        CardItemData item = new CardItemData(type, entity);
        item.extra = record;
        return item;
    }

    /**
     * A tap on a task plays its file once it is complete and else pauses or resumes it; a long
     * press cancels it and deletes its file. True when the list changed.
     */
    public static boolean onTaskEvent(Context context, int action, Object data) {
        if (!(data instanceof DownloadEntity)) {
            return false;
        }
        DownloadEntity entity = (DownloadEntity) data;
        if (action == 1) {
            AriaDownloadHandler.getInstance().remove(entity.getUrl());
            return true;
        }
        if (action == 0 && entity.isComplete()) {
            DownloadRecord record = DownloadService.getRecordByUrl(entity.getUrl());
            DownloadPlayerCenter.startPlayback(context, false, entity.getFilePath(),
                    record != null ? record.getName() : entity.getFileName());
        } else if (action == 0) {
            AriaDownloadHandler.getInstance().toggle(entity);
        }
        return false;
    }
}
