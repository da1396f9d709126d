/*
 * Formats timestamps and doubles with patterns rebuilt on every call from the shorts table.
 * formatDate reads from index 0 and formatDecimal from index 16, each through an xorShortsToString
 * helper with its own key. Both take the table from getShorts, which returns it only when
 * UiCallHelper.state() is positive.
 */
package com.galvivo.utils.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {
    private static final short[] shorts = new short[]{2246, 2246, 2246, 2246, 2194, 2290, 2290, 2194, 2267, 2267, 2207, 2295, 2295, 2181, 2258, 2258, 3189, 3179, 3189, 3189};

    public FormatUtils() {
        if (ApiBridge.state() >=
                0) {
            System.out.println(Long.parseLong(com.galvivo.net.resp.CastHelper.unscrambleText(
                    "Az" +
                    "NOWGL0DCgjaO3uAQUS4iKHN7O2T")));
        }
    }

    public static String formatDate(long timeStamp) {
        Locale locale = CallHelper.getDefaultLocale();
        // A new SimpleDateFormat is built on each call using the default locale, so threads never
        // share one formatter.
        SimpleDateFormat sdf = new SimpleDateFormat(CardActionHelper.xorShortsToString(
                getShorts()
                , 0, StringSplitter.seed ^ 0xfffffdba, 2239), locale);
        // The default time zone is set explicitly, and the timestamp goes through
        // CallBridge.toDate before formatting.
        CompatCallBridge.setTimeZone(sdf, CompatViewHelper.getDefaultTimeZone());
        Object date = CallBridge.toDate(timeStamp);
        return CastHelper.formatObject(sdf, date);
    }

    /**
     * 格式化double类型的数值
     */
    public static String formatDecimal(double number) {
        // A fresh DecimalFormat is built on each call from the table entries starting at index 16.
        DecimalFormat formatter = new DecimalFormat(
                CallGateHelper.xorShortsToString(
                        getShorts()
                        , 16, CallGateHelper.magicNumber ^ 0x112, 3141));
        return CallHelper.formatDecimal(formatter, number);
    }

    public static short[] getShorts() {
        return UiCallHelper.state() > 0 ? shorts : null;
    }
}
