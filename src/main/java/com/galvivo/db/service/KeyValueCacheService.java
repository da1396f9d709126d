package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * String values kept in the local database under a key.
 */
public class KeyValueCacheService {

    public static String getValue(String key) {
        if (key == null) {
            return null;
        }
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT value FROM key_value WHERE key = ?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void putValue(String key, String value) {
        if (key == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("key_value", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
