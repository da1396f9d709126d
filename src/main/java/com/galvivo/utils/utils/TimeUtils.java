/*
 * Formats dates with one SimpleDateFormat per thread, and builds twelve patterns, twelve widths
 * and twelve labels once in the static initialiser. Every string is decoded from encodedShorts.
 * The accessors getEncodedShorts, getDateFormatCache and getDateFormat each return their value
 * only while their own check-level gate passes, and null otherwise. formatNow goes through
 * getDateFormat to getThreadDateFormat, which builds the thread's format on first use.
 */
package com.galvivo.utils.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    /**
     * SimpleDateFormat keeps mutable state, so each thread holds its own instance here instead of
     * sharing one.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal();
    /**
     * Layout: offsets 0 to 11 hold one element per pattern, label slices start every third offset
     * from 12 to 45, the constructor message starts at 48, and the thread format's pattern starts
     * at 73.
     */
    private static final short[] encodedShorts = {31630, -25095, 31011, 29816, -25507, 29849, -32469, 23214, -27598, -31371, -26311, 32320, 27238, 29348, 22773, 21896, -26056, 22755, 28868, 31027, 22558, -27285, 30433, 23069, 20533, 22697, 23902, 23352, -32471, 22647, 30028, 23794, 22789, 22614, 22561, 24565, 23604, 31993, 23482, 20665, -28962, 22327, 23503, 25984, 22892, -24819, 31734, 23294, 1960, 2045, 1982, 1980, 1971, 2042, 1961, 2045, 1972, 1971, 1966, 1961, 1980, 1971, 1961, 1972, 1980, 1961, 1976, 2045, 1968, 1976, 2035, 2035, 2035, 418, 418, 418, 418, 502, 406, 406, 502, 447, 447, 507, 403, 403, 481, 438, 438, 481, 424, 424};
    private static final String[] datePatterns;
    private static final int[] dateWidths;
    private static final String[] dateLabels;

    static {
        // Each pattern is decoded from a single element at its own offset, and each call uses its
        // own key.
        String pattern0 = CardActionHelper.xorShortsToString(getEncodedShorts(), 0, 1, 2234);
        String pattern1 = CallGateHelper.xorShortsToString(getEncodedShorts(), 1, 1, 984);
        String pattern2 = ApiBridge.decodeChars(getEncodedShorts(), 2, 1, 3060);
        String pattern3 = CastHelper.xorShortsToString(getEncodedShorts(), 3, 1, 1874);
        String pattern4 = CallBridge.xorDecode(getEncodedShorts(), 4, 1, 893);
        String pattern5 = CardActionHelper.xorShortsToString(getEncodedShorts(), 5, 1, 1730);
        String pattern6 = CallHelper.xorShortsToString(getEncodedShorts(), 6, 1, 1893);
        String pattern7 = CardActionHelper.xorShortsToString(getEncodedShorts(), 7, 1, 3066);
        String pattern8 = CardActionHelper.xorShortsToString(getEncodedShorts(), 8, 1, 2987);
        String pattern9 = UpdateHelper2.xorShortsToString(getEncodedShorts(), 9, 1, 946);
        String pattern10 = CallGateHelper.xorShortsToString(getEncodedShorts(), 10, 1, 853);
        String pattern11 = CallHelper.xorShortsToString(getEncodedShorts(), 11, 1, 458);
        // Slot indices are computed at runtime
        String[] patterns = new String[12];
        // The slot is a helper constant xored at runtime, so patterns fill the array in whatever
        // order those results give; a result outside 0 to 11 throws ArrayIndexOutOfBoundsException
        // while the class initialises.
        patterns[AdUiHelper.defaultCode ^ 0x3a8] = pattern0;
        patterns[ApiBridge.DEFAULT_VALUE ^ 0x209] = pattern1;
        patterns[CardFlags.cardKey ^ 0x2f3] = pattern2;
        patterns[CallBridge.defaultValue ^ 0x20f] = pattern3;
        patterns[CompatViewHelper.sentinelValue ^ 0x38f] = pattern4;
        patterns[CardActionHelper.xorSeed ^ 0xfffffc84] = pattern5;
        patterns[CardFlags.cardKey ^ 0x2f7] = pattern6;
        patterns[TypeCastHelper.seed ^ 0xfffffd10] = pattern7;
        patterns[GuardedCallHelper.mask ^ 0xffffffba] = pattern8;
        patterns[AppUtils.marker ^ 0xfffffc4a] = pattern9;
        patterns[StringSplitter.seed ^ 0xfffffda0] = pattern10;
        patterns[CardActionHelper.xorSeed ^ 0xfffffc8a] = pattern11;
        datePatterns = patterns;
        // The widths are stored in literal order, while patterns and labels are placed by computed
        // indices.
        dateWidths = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 24, 23, 22};
        // Label lengths are runtime xor expressions; some share one expression, such as label0 and
        // label10, and label6 and label7.
        String label0 = CallGateHelper.xorShortsToString(getEncodedShorts(), 12, CallGateHelper.magicNumber ^ 0x115, 1618);
        String label1 = CallDispatcher.decodeShorts(getEncodedShorts(), 15, CastHelper.offset ^ 0xfffffd3d, 1604);
        String label2 = CardActionHelper.xorShortsToString(getEncodedShorts(), 18, BridgeUtils.guardValue ^ 0xfffffe91, 1721);
        String label3 = CallBridge.xorDecode(getEncodedShorts(), 21, ApiBridge.DEFAULT_VALUE ^ 0x20b, 1210);
        String label4 = CallHelper.xorShortsToString(getEncodedShorts(), 24, AppUtils.marker ^ 0xfffffc40, 1017);
        String label5 = ResponseHelper.decodeChars(getEncodedShorts(), 27, CardFlags.cardKey ^ 0x2f2, 1744);
        String label6 = CardActionHelper.xorShortsToString(getEncodedShorts(), 30, CompatUtils.DEFAULT_SIZE ^ 0x43, 1954);
        String label7 = CallBridge.xorDecode(getEncodedShorts(), 33, CompatUtils.DEFAULT_SIZE ^ 0x43, 338);
        String label8 = CardActionHelper.xorShortsToString(getEncodedShorts(), 36, CallHelper.magicNumber ^ 0x32e, 1309);
        String label9 = CastHelper2.decodeShorts(getEncodedShorts(), 39, CallDispatcher.seed ^ 0x31c, 2448);
        String label10 = CardActionHelper.xorShortsToString(getEncodedShorts(), 42, CallGateHelper.magicNumber ^ 0x115, 1995);
        String label11 = CardActionHelper.xorShortsToString(getEncodedShorts(), 45, CallHelper.magicNumber ^ 0x32e, 1113);
        String[] labels = new String[12];
        // Like the patterns, each label lands at a computed slot, and two equal results would
        // overwrite one another.
        labels[CallGateHelper.magicNumber ^ 0x116] = label0;
        labels[CastHelper.offset ^ 0xfffffd3f] = label1;
        labels[NativeBridge.baseCode ^ 0x8c] = label2;
        labels[ApiCallHelper.guardSeed ^ 0x2fc] = label3;
        labels[CallDispatcher.seed ^ 0x31b] = label4;
        labels[GuardedCallHelper.mask ^ 0xffffffb7] = label5;
        labels[BridgeUtils.guardValue ^ 0xfffffe94] = label6;
        labels[CallHelper.magicNumber ^ 0x32a] = label7;
        labels[GuardedCallHelper.mask ^ 0xffffffba] = label8;
        labels[CardActionHelper.xorSeed ^ 0xfffffc88] = label9;
        labels[UiCallHelper.flagValue ^ 0xffffffc2] = label10;
        labels[NativeBridge.baseCode ^ 0x85] = label11;
        dateLabels = labels;
    }

    /**
     * Precondition: getDateFormatCache must return the cache, since a null is passed straight to
     * the helper calls.
     */
    private static SimpleDateFormat getThreadDateFormat() {
        ThreadLocal<SimpleDateFormat> localFormat = getDateFormatCache();
        SimpleDateFormat format = (SimpleDateFormat) CompatViewHelper.getThreadLocalValue(localFormat);
        // On a thread's first call, the format is built from the pattern at offset 73 and the
        // default locale, then stored so later calls on that thread reuse it.
        if (format == null) {
            Locale locale = CallHelper.getDefaultLocale();
            String pattern = CardActionHelper.xorShortsToString(getEncodedShorts(), 73, CallHelper.magicNumber ^ 0x33e, 475);
            format = new SimpleDateFormat(pattern, locale);
            CallBridge.setThreadLocal(localFormat, format);
        }
        return format;
    }

    public static String formatNow() {
        return UiCallHelper.formatWith(CastHelper2.currentDate(), getDateFormat());
    }

    /**
     * timeMillis counts milliseconds since the epoch; for example, 0 is the instant 1970-01-01
     * 00:00 UTC, shown in whatever time zone the format carries.
     */
    public static String formatDate(long timeMillis, DateFormat format) {
        Date date = new Date(timeMillis);
        return CompatUtils.formatDate(format, date);
    }

    public static SimpleDateFormat getDateFormat() {
        // Returns the thread's format only while ApiBridge.checkLevel() is not positive, otherwise
        // null.
        if (ApiBridge.checkLevel() <= 0) {
            return getThreadDateFormat();
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        // The table is returned only while AdUiHelper.checkLevel() is negative; the static
        // initialiser depends on it.
        if (AdUiHelper.checkLevel() < 0) {
            return encodedShorts;
        }
        return null;
    }

    public static ThreadLocal getDateFormatCache() {
        // The cache is returned only while CallBridge.checkLevel() is negative.
        if (CallBridge.checkLevel() < 0) {
            return dateFormatCache;
        }
        return null;
    }

    private TimeUtils() {
        // Construction always throws; the message is decoded from the slice at 48.
        throw new UnsupportedOperationException(ResponseHelper.decodeChars(getEncodedShorts(), 48, CardActionHelper.xorSeed ^ 0xfffffc98, 2013));
    }
}
