package com.galvivo.utils.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Device properties the screens measure once and keep: the soft keyboard height, saved when the
 * keyboard opens, and the status bar height.
 */
public class SystemProperty {

    private static final String PREFS_NAME = "system_property";
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";

    /**
     * Keeps the height of the keyboard that has just opened.
     */
    public static void saveKeyboardOffset(Context context, int keyboardHeight) {
        if (context == null || keyboardHeight <= 0) {
            return;
        }
        prefs(context).edit().putInt(KEY_KEYBOARD_HEIGHT, keyboardHeight).apply();
    }

    public static void applyProperty(Context context, int keyboardHeight) {
        saveKeyboardOffset(context, keyboardHeight);
    }

    /**
     * Height of the status bar in pixels, 0 when the system gives none.
     */
    public static int c(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
