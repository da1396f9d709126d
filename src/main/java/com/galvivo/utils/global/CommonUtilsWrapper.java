package com.galvivo.utils.global;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads the device state that DeviceCompatHelper.isAvailable asks for once the common config is
 * enabled: whether the context's configuration is in night mode (the same 32 flag that
 * DeviceCompatHelper.checkFlag tests).
 */
public final class CommonUtilsWrapper {

    public static Boolean getFlag(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        return Boolean.valueOf((uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }
}
