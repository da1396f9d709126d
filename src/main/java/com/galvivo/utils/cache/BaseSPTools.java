package com.galvivo.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvivo.utils.GlobalApp;

/**
 * A named key-value store on SharedPreferences. The second constructor argument was the
 * original store's encryption key; SharedPreferences keeps values unencrypted, so it is only kept.
 */
public class BaseSPTools {
    private final String name;
    private final String cryptKey;
    private SharedPreferences preferences;

    public BaseSPTools(String name, String cryptKey) {
        this.name = name;
        this.cryptKey = cryptKey;
    }

    protected synchronized SharedPreferences preferences() {
        if (preferences == null) {
            preferences = GlobalApp.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
