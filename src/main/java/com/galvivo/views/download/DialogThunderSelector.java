package com.galvivo.views.download;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galvivo.views.DialogListSelector;
import com.qiyushijie.android.oppo.R;

/**
 * Lists download sources to choose from.
 */
public class DialogThunderSelector extends DialogListSelector {

    /**
     * Told the name and the url of the source picked.
     */
    public interface OnSelectedDataSourceListener {
        void onSelectedDataSource(String name, String url);
    }

    public DialogThunderSelector(@NonNull Context context) {
        super(context, R.style.BottomStyle);
    }
}
