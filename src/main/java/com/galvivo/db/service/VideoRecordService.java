package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own room settings and the watch record kept locally. The record holds the last
 * episode watched of each drama (the drama as BirdFormatUtils.toPlayJson writes it, with that one
 * episode as its only video), newest first.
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

    /**
     * Records the episode as the one last watched of its drama; nothing without both.
     */
    public static void addRecord(DramaBean drama, DramaVideosBean video) {
        if (drama == null || video == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", drama.getId());
        values.put("data", BirdFormatUtils.toPlayJson(drama, video));
        values.put("time", System.currentTimeMillis());
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("video_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** One page of the record, newest first. */
    public static List<DramaBean> queryRecords(int offset, int limit) {
        List<DramaBean> records = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT data FROM video_record ORDER BY time DESC LIMIT ? OFFSET ?",
                        new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                records.add(GsonHelper.getInstance().fromJson2(cursor.getString(0), DramaBean.class));
            }
        }
        return records;
    }

    public static void deleteRecord(int dramaId) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("video_record", "id = ?", new String[]{String.valueOf(dramaId)});
    }
}
