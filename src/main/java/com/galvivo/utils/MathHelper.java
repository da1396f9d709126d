package com.galvivo.utils;

import com.galvivo.utils.system.CommonUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * AndroidCallGuards under another name: its seed KEY is AndroidCallGuards.gateValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class MathHelper extends AndroidCallGuards {

    public static int KEY = gateValue;

    public static int check() {
        return 0xfffffe57 ^ KEY;
    }

    public static String getAppName() {
        return CommonUtils.getAppName(GlobalApp.getContext());
    }

    public static int intValue(Object number) {
        return ((Integer) number).intValue();
    }

    public static List emptyList() {
        return new ArrayList();
    }
}
