/*
 * Shows the dialog_loading layout in a base_dialog-styled dialog, with no behaviour beyond
 * Dialog's own.
 */
package com.galvivo.views;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.qiyushijie.android.oppo.R;

public class DialogLoading extends Dialog {

    public DialogLoading(@NonNull Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_loading);
    }

}
