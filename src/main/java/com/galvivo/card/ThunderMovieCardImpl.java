package com.galvivo.card;

import android.content.Context;
import android.view.View;

import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.views.DialogListSelector;
import com.galvivo.views.download.DialogThunderDetector;
import com.galvivo.views.download.DialogThunderSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * A drama offered for a Thunder download: a tap lists its download links, and the link picked is
 * handed to the Thunder dialog.
 */
public class ThunderMovieCardImpl extends FavoriteMovieCardImpl {

    public ThunderMovieCardImpl(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        if (item == null || item.getDownloads() == null || item.getDownloads().isEmpty()) {
            return;
        }
        List<DialogListSelector.ItemData> items = new ArrayList<>();
        for (DramaVideosBean video : item.getDownloads()) {
            items.add(new DialogListSelector.ItemData(video.getTitle(), video.getPath()));
        }
        DialogThunderSelector selector = new DialogThunderSelector(getContext());
        ThunderMovieSourceListener listener = new ThunderMovieSourceListener(this);
        selector.setItems(items);
        selector.setItemClickListener(item -> {
            selector.dismiss();
            listener.onSelectedDataSource(item.name, (String) item.data);
        });
        selector.show();
    }

    /**
     * The link picked from the list: the Thunder dialog offers it under its name.
     */
    public static void invokeAction(ThunderMovieCardImpl card, String name, String url) {
        new DialogThunderDetector(card.getContext()).prepare().bindUrls(url, null, name, null, null);
    }
}
