package com.galvivo.views;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A SampleDialog whose cancel button can be hidden, leaving a single button for notices that must
 * be acknowledged.
 */
public class TipsDialog extends SampleDialog {

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    public TipsDialog setCancelVisible(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
