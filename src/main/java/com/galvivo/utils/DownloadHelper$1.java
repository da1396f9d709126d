package com.galvivo.utils;

import android.widget.Toast;

import com.galvivo.CallBridge;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.views.widgets.CommonToast;

/**
 * Posted to the activity so the toast is made on its thread; path holds the message text.
 */
class DownloadHelper$1 implements Runnable {
    final DownloadHelper helper;
    final String path;

    DownloadHelper$1(DownloadHelper p1, String p2) {
        this.helper = p1;
        this.path = p2;
        if (ApiCallHelper.getLevel() <= 0) {
            int first = Integer.parseInt(CallBridge.decodeString("PuevIFG7h"));
            System.out.println(first);
        }
    }

    @Override
    public void run() {
        showToast(getPath(this));
    }

    public static Toast showToast(Object p1) {
        return UpdateHelper2.getLevel() <= 0 ? CommonToast.show((CharSequence) p1) : null;
    }

    /**
     * Returns the text only when the check passes; otherwise null.
     */
    public static String getPath(Object p1) {
        return AdUiHelper.getSafeLevel() < 0 ? ((DownloadHelper$1) p1).path : null;
    }

}
