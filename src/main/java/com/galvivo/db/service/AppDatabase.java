package com.galvivo.db.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galvivo.utils.GlobalApp;

/**
 * The app's local SQLite store: key-value cache, followed dramas, web history and favourites,
 * download records, the watch record.
 */
public class AppDatabase extends SQLiteOpenHelper {
    public static final String NAME = "galvivo.db";
    public static final int VERSION = 1;

    private static AppDatabase instance;

    private AppDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase(GlobalApp.getContext().getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE key_value (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE video_follow (id INTEGER PRIMARY KEY, path TEXT, title TEXT, label TEXT,"
                + " cover_url TEXT, count INTEGER, mode INTEGER, type INTEGER, episode_index INTEGER,"
                + " progress REAL, duration REAL, time INTEGER)");
        db.execSQL("CREATE TABLE web_history (url TEXT PRIMARY KEY, title TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE web_favorite (url TEXT PRIMARY KEY, title TEXT, icon_url TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE download_record (url TEXT PRIMARY KEY, data TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE video_record (id INTEGER PRIMARY KEY, data TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
