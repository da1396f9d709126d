package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvivo.db.WebFavorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the user marked in the web browser.
 */
public class WebFavoriteService {

    /**
     * Marks the page; marking it again keeps one entry with the newer title and time.
     */
    public static void add(String title, String url, String iconUrl) {
        if (url == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        values.put("icon_url", iconUrl);
        values.put("time", System.currentTimeMillis());
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("web_favorite", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean contains(String url) {
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT 1 FROM web_favorite WHERE url = ?", new String[]{url == null ? "" : url})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The marked pages, newest first.
     */
    public static List<WebFavorite> list() {
        List<WebFavorite> list = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT title, url, icon_url FROM web_favorite ORDER BY time DESC", null)) {
            while (cursor.moveToNext()) {
                list.add(new WebFavorite(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }

    public static void remove(String url) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("web_favorite", "url = ?", new String[]{url == null ? "" : url});
    }
}
