package com.galvivo.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvivo.db.VideoFollow;
import com.galvivo.net.data.DramaBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The dramas the user follows, newest first.
 */
public class VideoFollowService {
    private static final Gson gson = new Gson();

    public interface OnLoadListener {
        void onLoaded(List<VideoFollow> follows);
    }

    /**
     * Stores or replaces the follow for the drama; progress and duration are kept as given.
     */
    public static void addFollow(DramaBean drama, String path, float progress, float duration) {
        if (drama == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", drama.getId());
        values.put("path", path);
        values.put("title", drama.getName());
        values.put("label", drama.getRemark());
        values.put("cover_url", drama.getCoverImage() == null ? null : drama.getCoverImage().getThumbnailPath());
        values.put("count", drama.getVideos() == null ? 0 : drama.getVideos().size());
        values.put("mode", drama.isSeason() ? 1 : 0);
        values.put("type", drama.getType());
        // The follow card opens the drama by this value.
        values.put("episode_index", drama.getId());
        values.put("progress", progress);
        values.put("duration", duration);
        values.put("time", System.currentTimeMillis());
        AppDatabase.getInstance().getWritableDatabase()
                .insertWithOnConflict("video_follow", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static VideoFollow findFollow(int id) {
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT * FROM video_follow WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public static void deleteFollow(int id) {
        AppDatabase.getInstance().getWritableDatabase()
                .delete("video_follow", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Reads one page and hands it to the listener on the calling thread.
     */
    public static void queryFollows(int offset, int limit, OnLoadListener listener) {
        List<VideoFollow> follows = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance().getReadableDatabase()
                .rawQuery("SELECT * FROM video_follow ORDER BY time DESC LIMIT ? OFFSET ?",
                        new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                follows.add(read(cursor));
            }
        }
        if (listener != null) {
            listener.onLoaded(follows);
        }
    }

    /**
     * The row is turned into a VideoFollow through its field names.
     */
    private static VideoFollow read(Cursor cursor) {
        JsonObject json = new JsonObject();
        json.addProperty("id", cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        json.addProperty("path", cursor.getString(cursor.getColumnIndexOrThrow("path")));
        json.addProperty("title", cursor.getString(cursor.getColumnIndexOrThrow("title")));
        json.addProperty("label", cursor.getString(cursor.getColumnIndexOrThrow("label")));
        json.addProperty("coverUrl", cursor.getString(cursor.getColumnIndexOrThrow("cover_url")));
        json.addProperty("count", cursor.getInt(cursor.getColumnIndexOrThrow("count")));
        json.addProperty("mode", cursor.getInt(cursor.getColumnIndexOrThrow("mode")));
        json.addProperty("type", cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        json.addProperty("episodeIndex", cursor.getInt(cursor.getColumnIndexOrThrow("episode_index")));
        json.addProperty("progress", cursor.getFloat(cursor.getColumnIndexOrThrow("progress")));
        json.addProperty("duration", cursor.getFloat(cursor.getColumnIndexOrThrow("duration")));
        return gson.fromJson(json, VideoFollow.class);
    }
}
