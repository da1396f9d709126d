package com.galvivo.utils.utils;

import android.view.View;
import java.util.List;
import java.util.Arrays;
import com.galvivo.utils.GlobalApp;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskA is unknown: no file gives it, so it is declared with no value (0).
 */
public final class AppCalls {

    public static int maskA;

    public static int guardValue() {
        return 0x245 ^ maskA;
    }

    public static Context getAppContext() {
        return GlobalApp.getContext();
    }

    public static List<String> toList(Object items) {
        return Arrays.asList((String[]) items);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
