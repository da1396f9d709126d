package com.galvivo.utils;

import com.galvivo.utils.system.CommonUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * A guard, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class MathHelper {

    public static int KEY;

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
