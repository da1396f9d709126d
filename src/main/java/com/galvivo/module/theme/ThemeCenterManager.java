package com.galvivo.module.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.elneren.lib.skin.MaxSkinManager;
import com.galvivo.net.data.ThemeBean;

/**
 * The theme centre's state: which theme is applied. A theme is applied by loading the skin of its
 * name through MaxSkinManager, and the name is kept in SharedPreferences so init puts it back on
 * the next start.
 */
public class ThemeCenterManager {

    private static final ThemeCenterManager INSTANCE = new ThemeCenterManager();

    private static final String PREFS_NAME = "theme_center";
    private static final String KEY_APPLIED = "applied_theme";

    private Context context;

    public static ThemeCenterManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the app context and loads the theme remembered from the last run, if any.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String name = appliedName();
        if (name != null) {
            MaxSkinManager.getInstance().loadSkin(name);
        }
    }

    /**
     * Whether the theme is the one applied now; false for null or before anything is applied.
     */
    public boolean isApplied(ThemeBean theme) {
        return theme != null && theme.title() != null && theme.title().equals(appliedName());
    }

    /**
     * Applies the theme and remembers it. position is the card's place in the list, -1 when the
     * card has no item; the theme does not depend on it. A null theme changes nothing.
     */
    public void openTheme(Context context, ThemeBean theme, int position) {
        if (theme == null || theme.title() == null) {
            return;
        }
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        MaxSkinManager.getInstance().loadSkin(theme.title());
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_APPLIED, theme.title()).apply();
        }
    }

    private String appliedName() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(KEY_APPLIED, null) : null;
    }

    private SharedPreferences prefs() {
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }
}
