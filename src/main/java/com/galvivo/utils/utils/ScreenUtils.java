/*
 * Reads the display's width and height from the app context's window manager, and whether the
 * system brightness mode is automatic. Width and height take the same path: fetch the service, use
 * a helper fallback when it is null, fill a Point from the display, then return one coordinate.
 * Each string these methods need is decoded from the one shared table that getEncodedShorts
 * returns.
 */
package com.galvivo.utils.utils;

import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.view.WindowManager;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.AndroidCallGuards;

public class ScreenUtils {
    /**
     * Each caller decodes its own slice of this table, starting at 0, 25, 31 or 37, with a length
     * computed at runtime from an xor expression.
     */
    private static final short[] encodedShorts = {1079, 1122, 1057, 1059, 1068, 1125, 1078, 1122, 1067, 1068, 1073, 1078, 1059, 1068, 1078, 1067, 1059, 1078, 1063, 1122, 1071, 1063, 1132, 1132, 1132, 2654, 2624, 2631, 2637, 2630, 2654, 2275, 2301, 2298, 2288, 2299, 2275, 1353, 1355, 1355, 1357, 1348, 1357, 1370, 1351, 1349, 1357, 1372, 1357, 1370, 1399, 1370, 1351, 1372, 1353, 1372, 1345, 1351, 1350};

    private ScreenUtils() {
        // Construction always throws, so the class is only used through its static methods; the
        // message is decoded from the slice at 0.
        throw new UnsupportedOperationException(ApiBridge.decodeChars(getEncodedShorts(), 0, CastHelper2.magicValue ^ 0xfffffdc4, 1090));
    }

    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        Context context = CallGateHelper.getAppContext();
        // The service name is decoded from the slice at 25.
        WindowManager wm = (WindowManager) CallDispatcher.systemService(context, ApiCallHelper.decodeShorts(getEncodedShorts(), 25, CardActionHelper.xorSeed ^ 0xfffffc87, 2601));
        // A missing window manager yields the helper's fallback value instead of a
        // NullPointerException on getDisplay.
        if (wm == null) {
            return AppUtils.fallbackWidth(ApiBridge.describe(NativeBridge.resolveContextKey(CallGateHelper.getAppContext())));
        }
        Point size = new Point();
        // API 17+ can report the real display size
        if (CompatCallBridge.sdkInt() >= 17) {
            AdUiHelper.getRealSize(CardActionHelper.getDisplay(wm), size);
        } else {
            CompatUtils.getDisplaySize(CardActionHelper.getDisplay(wm), size);
        }
        return ResponseHelper.pointWidth(size);
    }

    @SuppressWarnings("deprecation")
    public static int getScreenHeight() {
        Context context = CallGateHelper.getAppContext();
        // Same steps as getScreenWidth, but the service name comes from the slice at 31 and a
        // different seed sets its length.
        WindowManager wm = (WindowManager) CallDispatcher.systemService(context, AndroidCallGuards.decodeShorts(getEncodedShorts(), 31, StringSplitter.seed ^ 0xfffffdac, 2196));
        if (wm == null) {
            return ApiBridge.fallbackHeight(ApiBridge.describe(NativeBridge.resolveContextKey(CallGateHelper.getAppContext())));
        }
        Point size = new Point();
        // API 17+ can report the real display size
        if (CompatCallBridge.sdkInt() >= 17) {
            AdUiHelper.getRealSize(CardActionHelper.getDisplay(wm), size);
        } else {
            CompatUtils.getDisplaySize(CardActionHelper.getDisplay(wm), size);
        }
        return CompatHelper.pointHeight(size);
    }

    /**
     * If the setting is missing, the exception is printed and autoBrightness stays 0, so the
     * result is false; it is true only when the stored value equals
     * SCREEN_BRIGHTNESS_MODE_AUTOMATIC.
     */
    public static boolean isAutoBrightness(Context context) {
        boolean isAutoBrightness = false;
        int autoBrightness = 0;
        try {
            autoBrightness = CompatHelper.getSystemInt(AppUtils.getResolverFromContext(context), ApiBridge.decodeChars(getEncodedShorts(), 37, CastHelper.offset ^ 0xfffffd28, 1320));
        } catch (Settings.SettingNotFoundException e) {
            CastHelper.printStackTraceOf(e);
        }
        isAutoBrightness = autoBrightness == android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        return isAutoBrightness;
    }

    /**
     * Returns the table only while CallHelper.checkLevel() is not positive; otherwise every decode
     * above receives null.
     */
    public static short[] getEncodedShorts() {
        if (CallHelper.checkLevel() > 0) {
            return null;
        }
        return encodedShorts;
    }
}
