package com.galvivo.module.translate;

import android.app.AlertDialog;
import android.content.Context;

import com.qiyushijie.android.oppo.R;

/**
 * The dialog opened from a room comment's translate action; it shows the comment's text.
 */
public class TranslateDialogGoogle {

    public static void show(Context context, String text) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.screens_translate_title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
