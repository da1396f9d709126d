package com.galvivo.net.resp;

import android.view.View;
import android.content.Context;

import com.galvivo.utils.DeviceCompatHelper;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of baseMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewContextHelper {

    public static int baseMask;

    public static int guard20() {
        return 0xfffffcaf ^ baseMask;
    }

    public static Context contextOf(Object view) {
        return ((View) view).getContext();
    }

    public static DeviceCompatHelper getTarget() {
        return DeviceCompatHelper.getInstance();
    }
}
