package com.galvivo.utils.utils;

import android.view.View;
import java.util.List;
import java.util.Arrays;
import com.galvivo.utils.GlobalApp;
import android.content.Context;

/**
 * CompatUtils under another name: its seed maskA is CompatUtils.DEFAULT_SIZE; the guards and bridges
 * below are the ones its callers name.
 */
public final class AppCalls extends CompatUtils {

    public static int maskA = DEFAULT_SIZE;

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
