package com.galvivo.utils.system;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen state checks the keyboard helper uses.
 */
public class CommonTools {

    /**
     * Whether the screen is in landscape, where the keyboard has another reference height.
     */
    public static boolean c(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
