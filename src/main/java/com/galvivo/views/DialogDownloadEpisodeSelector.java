package com.galvivo.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.DownloadPlayerCenter;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the drama's episodes from the same source as the given episode, which is marked selected.
 * Picking one opens the download dialog for it.
 */
public class DialogDownloadEpisodeSelector extends DialogListSelector {

    public DialogDownloadEpisodeSelector(@NonNull Context context) {
        super(context, R.style.BottomStyle);
    }

    public static void show(Context context, DramaBean drama, DramaVideosBean video) {
        if (context == null || drama == null) {
            return;
        }
        DialogDownloadEpisodeSelector dialog = new DialogDownloadEpisodeSelector(context);
        dialog.setTitleText(context.getString(R.string.views_download_episode_title));
        dialog.setItems(episodeItems(drama, video));
        dialog.setItemClickListener(data -> DownloadPlayerCenter.showDownloadDialog(context, drama,
                (DramaVideosBean) data.data, ((DramaVideosBean) data.data).getSource(), null));
        dialog.show();
    }

    /**
     * With no episode given every episode is listed. Rows are named by episode title, or by
     * episode number when the title is empty.
     */
    static List<ItemData> episodeItems(DramaBean drama, DramaVideosBean video) {
        List<ItemData> items = new ArrayList<>();
        if (drama.getVideos() == null) {
            return items;
        }
        for (DramaVideosBean each : drama.getVideos()) {
            if (video != null && video.getSource() != null && !video.getSource().equals(each.getSource())) {
                continue;
            }
            String name = each.getTitle() == null || each.getTitle().isEmpty()
                    ? String.valueOf(each.getEpisode()) : each.getTitle();
            ItemData item = new ItemData(name, each);
            item.selected = each == video;
            items.add(item);
        }
        return items;
    }
}
