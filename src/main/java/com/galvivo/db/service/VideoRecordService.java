package com.galvivo.db.service;

import android.text.TextUtils;

/**
 * The user's own room settings kept locally.
 */
public class VideoRecordService {
    public static final String KEY_ROOM_NAME = "room_name";

    public interface OnChangeListener {
        void onChanged(boolean success);
    }

    /**
     * Stores the room name; an empty name is refused.
     */
    public static void changeRoomName(String name, OnChangeListener listener) {
        boolean success = !TextUtils.isEmpty(name);
        if (success) {
            KeyValueCacheService.putValue(KEY_ROOM_NAME, name);
        }
        if (listener != null) {
            listener.onChanged(success);
        }
    }
}
