package com.galvivo.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvivo.event.PlayerEpisodeSelectedEvent;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the drama's episodes for a watch-together room, the current one marked selected; the one
 * picked is sent as a PlayerEpisodeSelectedEvent and the drama page plays it. Only one
 * can be open at a time: callers check isShowing and set it before show; the dialog clears it when
 * it is dismissed.
 */
public class DialogRoomSelector extends DialogListSelector {

    public static boolean isShowing;

    public DialogRoomSelector(@NonNull Context context) {
        super(context, R.style.BottomStyle);
        setOnDismissListener(dialog -> isShowing = false);
    }

    /**
     * A null context or drama shows nothing and clears isShowing.
     */
    public static void show(Context context, DramaBean drama, DramaVideosBean video) {
        if (context == null || drama == null) {
            isShowing = false;
            return;
        }
        DialogRoomSelector dialog = new DialogRoomSelector(context);
        dialog.setTitleText(context.getString(R.string.views_room_episode_title));
        dialog.setItems(DialogDownloadEpisodeSelector.episodeItems(drama, video));
        dialog.setItemClickListener(data -> EventBus.getDefault().post(new PlayerEpisodeSelectedEvent((DramaVideosBean) data.data)));
        dialog.show();
    }
}
