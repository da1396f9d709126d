/*
 * Logs each activity lifecycle step for its subclasses. Every override first calls the superclass,
 * then decodes a text prefix from the shared table, adds text about this activity instance through
 * NativeBridge.append, and passes a separately decoded tag and the built message to log. Every
 * decode reads the table through getStringData, so all the messages depend on
 * com.galvivo.base.CastHelper.getLevel(). The constructor and some callbacks also print a number
 * parsed from a decoded literal when a helper's value is non-negative.
 */
package com.galvivo.base;

import android.os.Bundle;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.log.MaxLog;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.elneren.lib.skin.base.BaseSkinActivity;

/**
 * The class is abstract, so it is only ever used as a superclass; a subclass gets the logging of
 * all seven callbacks below unless it overrides one without calling super.
 */
public abstract class BaseLifecycleActivity extends BaseSkinActivity {

    // Encoded log text; each lifecycle callback decodes its slice by offset, length and key.
    private final static short[] STRING_DATA = {3242, 3243, 3206, 3255, 3232, 3236, 3249, 3232, 3327, 3297, 3043, 3009, 3030, 3019, 3028, 3019, 3030, 3035, 3054, 3019, 3012, 3015, 3041, 3035, 3009, 3022, 3015, 2514, 2515, 2553, 2520, 2510, 2505, 2511, 2514, 2500, 2439, 2457, 957, 927, 904, 917, 906, 917, 904, 901, 944, 917, 922, 921, 959, 901, 927, 912, 921, 829, 828, 770, 819, 807, 801, 823, 872, 886, 1123, 1089, 1110, 1099, 1108, 1099, 1110, 1115, 1134, 1099, 1092, 1095, 1121, 1115, 1089, 1102, 1095, 1946, 1947, 1959, 1936, 1926, 1921, 1940, 1927, 1921, 1999, 2001, 3071, 3037, 3018, 3031, 3016, 3031, 3018, 3015, 3058, 3031, 3032, 3035, 3069, 3015, 3037, 3026, 3035, 506, 507, 455, 496, 486, 480, 504, 496, 431, 433, 1878, 1908, 1891, 1918, 1889, 1918, 1891, 1902, 1883, 1918, 1905, 1906, 1876, 1902, 1908, 1915, 1906, 2133, 2132, 2153, 2126, 2139, 2120, 2126, 2048, 2078, 1123, 1089, 1110, 1099, 1108, 1099, 1110, 1115, 1134, 1099, 1092, 1095, 1121, 1115, 1089, 1102, 1095, 423, 422, 411, 444, 423, 440, 498, 492, 3322, 3288, 3279, 3282, 3277, 3282, 3279, 3266, 3319, 3282, 3293, 3294, 3320, 3266, 3288, 3287, 3294};

    /**
     * Runs for every instance; if the decoded literal is not a valid double, Double.parseDouble
     * throws NumberFormatException and the activity is not constructed.
     */
    public BaseLifecycleActivity() {
        if (NativeBridge.getFlag() >= 0) {
            double parsed = Double.parseDouble(TypeCastHelper.unscramble("8GWuYc3yCDH"));
            System.out.println(parsed);
        }
    }

    public static short[] getStringData() {
        // Returns the shared array itself rather than a copy while the level is at most zero, and
        // null once it is positive.
        return com.galvivo.base.CastHelper.getLevel() <= 0 ? STRING_DATA : null;
    }

    // Logs the given tag and message.
    public static void log(Object tag, Object message) {
        // Both arguments are cast to String, so a non-String argument throws ClassCastException,
        // but only when the counter is non-negative.
        if (GuardedCallHelper.getCounter() >= 0) {
            MaxLog.debug((String) tag, (String) message);
        }
        // This check is separate from the one above, so one call can both send the log entry and
        // print the decoded text.
        if (com.galvivo.base.CastHelper.getLevel() >= 0) {
            String text = CastHelper.unscrambleText("Qb4zao97RaRnnijswwpZ");
            System.out.println(text);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The superclass setup finishes before anything is logged.
        super.onCreate(bundle);
        final StringBuilder builder = new StringBuilder();
        // The third argument comes from XOR-ing a static field with a constant, so the decoded
        // prefix depends on that field's value at run time.
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getStringData(), 0, ApiBridge.DEFAULT_VALUE ^ 0x202, 3269));
        // The builder and this activity are passed together, so the appended text describes the
        // instance that is being created.
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        // Each callback decodes two nearby slices, first the prefix and then the tag. Here they
        // start at offsets 0 and 10, so the prefix can span at most ten entries before the tag's
        // slice begins.
        log(ApiBridge.decodeChars(getStringData(), 10, UiCallHelper.flagValue ^ 0xffffffd9, 2978), message);
    }

    @Override
    protected void onDestroy() {
        // The superclass teardown runs before the message is built.
        super.onDestroy();
        final StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getStringData(), 27, CallDispatcher.seed ^ 0x314, 2493));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(CompatUtils.decodeChars(getStringData(), 38, TypeCastHelper.seed ^ 0xfffffd06, 1020), message);
        if (CallHelper.getState() >= 0) {
            // Integer.parseInt accepts only an optional sign and decimal digits; any other text
            // throws NumberFormatException out of onDestroy.
            int parsed = Integer.parseInt(CallDispatcher.decodeHex("fdfzQWQHo"));
            System.out.println(parsed);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        final StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, AndroidCallGuards.decodeShorts(getStringData(), 55, StringSplitter.seed ^ 0xfffffda3, 850));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(BridgeUtils.decodeShortArray(getStringData(), 64, TypeCastHelper.seed ^ 0xfffffd06, 1058), message);
        if (UpdateHelper2.getMode() >= 0) {
            // Integer.decode, unlike parseInt, also accepts a 0x, # or leading-zero prefix and
            // reads the number as hex or octal.
            Integer decoded = Integer.decode(ApiBridge.unscramblePayload("7nXMycvwsFd797AUmFpzHF"));
            System.out.println(decoded);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        final StringBuilder builder = new StringBuilder();
        // onRestart uses a different decoder class for its prefix (offset 81) and its tag (offset
        // 92), but it still reads from the same shared table.
        CompatHelper.appendString(builder, com.galvivo.base.CastHelper.xorChars(getStringData(), 81, CallGateHelper.magicNumber ^ 0x11d, 2037));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(CastHelper.xorShortsToString(getStringData(), 92, AndroidCallGuards.gateValue ^ 0x1b5, 3006), message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final StringBuilder builder = new StringBuilder();
        // onResume's prefix slice starts at 109 and its tag slice at 119, so the prefix can span
        // at most ten entries.
        CompatHelper.appendString(builder, UpdateHelper2.xorShortsToString(getStringData(), 109, GuardedCallHelper.mask ^ 0xffffffb8, 405));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(CardActionHelper.xorShortsToString(getStringData(), 119, com.galvivo.base.CastHelper.castFlag ^ 0x3ce, 1815), message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, ApiCallHelper.decodeShorts(getStringData(), 136, GuardedCallHelper.mask ^ 0xffffffbb, 2106));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(CardActionHelper.xorShortsToString(getStringData(), 145, CallBridge.defaultValue ^ 0x21d, 1058), message);
    }

    @Override
    protected void onStop() {
        super.onStop();
        final StringBuilder builder = new StringBuilder();
        // onStop uses the last two slices, starting at offsets 162 and 170; the tag slice runs
        // toward the end of the table.
        CompatHelper.appendString(builder, BridgeUtils.decodeShortArray(getStringData(), 162, ApiBridge.DEFAULT_VALUE ^ 0x200, 456));
        NativeBridge.append(builder, this);
        String message = com.galvivo.base.CastHelper2.asBuilderString(builder);
        log(TypeCastHelper.decodeShorts(getStringData(), 170, NativeBridge.baseCode ^ 0x9f, 3259), message);
    }
}
