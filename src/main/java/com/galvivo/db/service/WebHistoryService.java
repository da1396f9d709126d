package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvivo.db.WebHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the user opened in the web browser.
 */
public class WebHistoryService {

    /**
     * Records an opened page; opening it again moves it to the top with the newer title.
     */
    public static void add(String title, String url) {
        if (url == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        values.put("time", System.currentTimeMillis());
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("web_history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The opened pages, newest first.
     */
    public static List<WebHistory> list() {
        List<WebHistory> list = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT title, url FROM web_history ORDER BY time DESC", null)) {
            while (cursor.moveToNext()) {
                list.add(new WebHistory(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }

    /**
     * Deletes the entries with this title.
     */
    public static void delete(String title) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("web_history", "title = ?", new String[]{title == null ? "" : title});
    }
}
