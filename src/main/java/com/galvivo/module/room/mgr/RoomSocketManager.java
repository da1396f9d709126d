package com.galvivo.module.room.mgr;

import android.app.Activity;
import android.content.Context;

import com.galvivo.module.player.screen.PlayerDetailManager;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The watch-together room's session: the icon sets the room comment cards index into, and leaving
 * (dissolving) the room.
 */
public class RoomSocketManager {
    private static RoomSocketManager instance;

    private final List<Integer> iconList = new ArrayList<>(Arrays.asList(
            R.drawable.room_icon_1, R.drawable.room_icon_2, R.drawable.room_icon_3, R.drawable.room_icon_4));

    public static synchronized RoomSocketManager getInstance() {
        if (instance == null) {
            instance = new RoomSocketManager();
        }
        return instance;
    }

    /** Drawable ids of the member emoji, indexed by a member's number in the room. */
    public List<Integer> getEmojiList() {
        return iconList;
    }

    /** Drawable ids of the member icons, indexed by a member's number in the room. */
    public List<Integer> getIconList() {
        return iconList;
    }

    /** Ends the current room and closes the screen showing it. */
    public void dissolveRoom(Context context) {
        PlayerDetailManager.getInstance().chatRoom = null;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
