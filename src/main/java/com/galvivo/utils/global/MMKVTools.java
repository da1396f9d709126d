package com.galvivo.utils.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galvivo.utils.GlobalApp;
import com.google.gson.Gson;

/**
 * The app's general store (MMKV in the original build), here on SharedPreferences. Objects are
 * kept as Gson JSON; a store name of null means the default store.
 */
public class MMKVTools {
    public static final String DEFAULT_NAME = "mmkv_default";

    private static final MMKVTools instance = new MMKVTools();
    private final Gson gson = new Gson();

    private MMKVTools() {
    }

    public static MMKVTools getInstance() {
        return instance;
    }

    private SharedPreferences store(String spName) {
        return GlobalApp.getContext().getSharedPreferences(TextUtils.isEmpty(spName) ? DEFAULT_NAME : spName,
                Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return store(null).getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        store(null).edit().putString(key, value).apply();
    }

    public <T> T getObject(Class<T> type, String key) {
        return get(type, key, null);
    }

    /**
     * Strings come back as stored; any other type is read from its JSON. Null when missing or
     * unreadable.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type, String key, String spName) {
        String text = store(spName).getString(key, null);
        if (text == null) {
            return null;
        }
        if (type == String.class) {
            return (T) text;
        }
        try {
            return gson.fromJson(text, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean put(Object value, String key, String spName) {
        if (key == null) {
            return false;
        }
        String text = value == null || value instanceof String ? (String) value : gson.toJson(value);
        return store(spName).edit().putString(key, text).commit();
    }

    public void remove(String key) {
        store(null).edit().remove(key).apply();
    }
}
