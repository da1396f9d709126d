package com.galvivo.module.player.settting;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvivo.utils.GlobalApp;

/**
 * Player settings kept in the app's preferences: for now the video source the user picked last.
 */
public class PlayerSettingManager {
    private static final String PREFS_NAME = "player_setting";
    private static final String KEY_PREFERRED_SOURCE = "preferred_source";

    private static PlayerSettingManager instance;

    public static synchronized PlayerSettingManager getInstance() {
        if (instance == null) {
            instance = new PlayerSettingManager();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return GlobalApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The source name (as shown in the source selector) picked last, or "" when none was. */
    public String getPreferredSource() {
        return preferences().getString(KEY_PREFERRED_SOURCE, "");
    }

    public void setPreferredSource(String source) {
        preferences().edit().putString(KEY_PREFERRED_SOURCE, source).apply();
    }
}
