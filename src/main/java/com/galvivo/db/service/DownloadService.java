package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvivo.db.DownloadRecord;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Records of downloaded videos, by URL, newest first.
 */
public class DownloadService {
    private static final Gson gson = new Gson();

    public static DownloadRecord getRecordByUrl(String url) {
        if (url == null) {
            return null;
        }
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT data FROM download_record WHERE url = ?", new String[]{url})) {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), DownloadRecord.class) : null;
        }
    }

    /** Stores the record, replacing the one of the same URL. */
    public static void addRecord(DownloadRecord record) {
        ContentValues values = new ContentValues();
        values.put("url", record.getUrl());
        values.put("data", gson.toJson(record));
        values.put("time", System.currentTimeMillis());
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("download_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static List<DownloadRecord> queryRecords() {
        List<DownloadRecord> records = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT data FROM download_record ORDER BY time DESC", null)) {
            while (cursor.moveToNext()) {
                records.add(gson.fromJson(cursor.getString(0), DownloadRecord.class));
            }
        }
        return records;
    }

    public static void deleteRecord(String url) {
        AppDatabase.getInstance().getWritableDatabase().delete("download_record", "url = ?", new String[]{url});
    }
}
