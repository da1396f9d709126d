package com.galvivo.db.service;

import android.database.Cursor;

import com.galvivo.db.DownloadRecord;
import com.google.gson.Gson;

/**
 * Records of downloaded videos, by URL.
 */
public class DownloadService {

    public static DownloadRecord getRecordByUrl(String url) {
        if (url == null) {
            return null;
        }
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT data FROM download_record WHERE url = ?", new String[]{url})) {
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), DownloadRecord.class) : null;
        }
    }
}
