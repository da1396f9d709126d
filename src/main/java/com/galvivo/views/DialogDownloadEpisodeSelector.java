package com.galvivo.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvivo.card.MovieExtraCardImpl;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the drama's episodes from the same source as the given episode, which is marked selected.
 * Picking one parses its address and opens the download dialog for it.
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
        dialog.setItemClickListener(data -> downloadVideo(context, (DramaVideosBean) data.data));
        dialog.show();
    }

    /**
     * The episode is downloaded through the drama page's extra card, which parses its address
     * and opens the download dialog (DownloadPlayerCenter.showDownloadDialog) with it.
     */
    static void downloadVideo(Context context, DramaVideosBean video) {
        View card = context instanceof Activity ? ((Activity) context).findViewById(R.id.movie_extra_card) : null;
        if (card instanceof MovieExtraCardImpl) {
            ((MovieExtraCardImpl) card).downloadVideo(video);
        }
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
