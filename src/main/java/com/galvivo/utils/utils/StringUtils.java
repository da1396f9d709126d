package com.galvivo.utils.utils;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.RespHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Static helpers that turn counts, byte sizes, transfer speeds, durations and dates into strings,
 * hash text to hex, build a URL origin, highlight keyword matches in a TextView and read an OkHttp
 * response body as text. Most patterns and fixed strings are decoded on demand from the shared
 * short table: callers pass getShortData() and a start index, among other arguments, to decode
 * helpers in other classes. Response reading runs through small wrappers that cast an Object
 * argument and call OkHttp. Each wrapper runs only when its guard check passes and otherwise
 * returns null, 0 or false. ColorClickSpan takes its click callback type from here.
 */
public class StringUtils {

    // Encoded string table read by the decode helpers.
    private static final short[] shortData = {3224, 3211, 3221, 3211, 2594, 2595, 2609, 2650, 2639, 886, 858, 859, 833, 848, 859, 833, 792, 880, 859, 854, 858, 849, 860, 859, 850, 775, 778, 779, 768, 794, 775, 794, 791, 1032, 1025, 1136, 2057, 2050, 2077, 2122, 2635, 2611, 1167, 1169, 1180, 19128, 448, 20452, 2608, 2606, 2595, 17599, 2388, 2756, 2756, 2756, 2756, 2704, 2800, 2800, 2704, 2777, 2777, 2717, 2805, 2805, 2695, 2768, 2768, 2695, 2766, 2766, 2792, 2813, 2815, 2729, 2807, 2792, 2813, 2815, 2729, 2807, 2792, 2813, 2815, 2729, 2736, 2747, 2727, 2803, 2776, 2775, 2589, 2582, 2569, 2654, 2675, 2682, 1555, 1618, 1652, 829, 847, 802, 894, 385, 394, 406, 450, 489, 486, 395, 471, 402, 409, 390, 465, 508, 501, 408, 452, 1092, 1029, 1059, 1102, 1042, 3178, 3199, 3199, 3035, 2310, 2333, 2308, 2308, 2212, 2255, 2258, 2246, 2210, 2261, 1270, 1251, 1249, 1207, 1257, 1270, 1251, 1249, 1207, 1257, 1270, 1251, 1249, 1207, 2453, 2432, 2434, 2516, 2442, 2453, 2432, 2434, 2516, 2130, 2119, 2117, 2067, 2125, 2130, 2119, 2117, 2067, 2125, 2130, 2119, 2117, 2067, 1591, 1570, 1568, 1654, 1576, 1591, 1570, 1568, 1654};

    /**
     * Created when the class loads, so a failure while decoding this pattern stops class
     * initialization.
     */
    protected static DecimalFormat decimalFormat = new DecimalFormat(CastHelper.xorChars(getShortData(), 0, ResponseHelper.baseValue ^ 0x224, 3259));
    /**
     * Resolved by name once at class load; defaultCharset hands it out as the starting charset for
     * readResponseBody.
     */
    private static final Charset charset = AppUtils.getCharsetForName(UpdateHelper2.xorShortsToString(getShortData(), 4, CompatViewHelper.sentinelValue ^ 0x38e, 2679));

    /**
     * Only the static members carry behavior; the constructor merely parses a decoded string as a
     * float and prints it when GuardedCallHelper.guard() is at most zero.
     */
    public StringUtils() {
        if (GuardedCallHelper.guard() <= 0) {
            float value = Float.parseFloat(CardActionHelper.decodeString("G7u75C7Ew16aLxuL6A53jNtdG"));
            System.out.println(value);
        }
    }

    /**
     * Reads one header whose name is decoded from the table. Returns true only when that header is
     * present and differs, ignoring case, from a second decoded value. When headerValue's guard
     * fails, the value is null and the result is false.
     */
    public static boolean hasHeaderValue(Headers headers) {
        String value = headerValue(headers, CallBridge.xorDecode(getShortData(), 9, com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd2e, 821));
        return value != null && !BridgeUtils.equalsIgnoreCaseSafe(value, UpdateHelper2.xorShortsToString(getShortData(), 25, CompatUtils.DEFAULT_SIZE ^ 0x48, 878));
    }

    /**
     * Empty input, as CompatCallBridge.isEmpty judges it, and a NoSuchAlgorithmException both
     * return the empty fallback. The same fallback is handed to bytesToHexSafe for its own failure
     * case.
     */
    public static String hashString(String text) {
        boolean empty = CompatCallBridge.isEmpty(text);
        String fallback = AdUiHelper.emptyString();
        if (empty) {
            return fallback;
        } else {
            try {
                MessageDigest digest = CallBridge.messageDigestOf(CastHelper.xorChars(getShortData(), 33, CallGateHelper.magicNumber ^ 0x115, 1093));
                // Reset before the update so that only this text's bytes go into the hash.
                CompatUtils.resetDigest(digest);
                CallGateHelper.updateDigest(digest, CompatViewHelper.toBytesSafe(text));
                return CompatViewHelper.bytesToHexSafe(CompatViewHelper.digestSafe(digest), fallback);
            } catch (NoSuchAlgorithmException e) {
                return fallback;
            }
        }
    }

    public static String formatCount(int count) {
        return TypeCastHelper.formatNumber(count, false);
    }

    /**
     * Two styles, chosen by compact. The compact style scales large counts down and appends a
     * one-unit suffix decoded from the table. The non-compact style prints up to 9999 as plain
     * digits and formats larger counts through DecimalFormat patterns decoded on each call. Zero
     * and negative counts get a fixed decoded string in the non-compact style, but in the compact
     * style they go through the below-10000 branch.
     */
    public static String formatNumber(int count, boolean compact) {
        if (compact) {
            StringBuilder builder = new StringBuilder();
            if (count < 10000) {
                // Counts below 10000, negatives included, go through CallBridge.max with 0 before
                // being appended.
                CardActionHelper.appendInt(builder, CallBridge.max(0, count));
                return CastHelper2.asBuilderString(builder);
            } else {
                // This one decoded pattern serves both scaled branches below.
                String formatPattern = CompatHelper.xorShortsToString(getShortData(), 36, CardFlags.cardKey ^ 0x2f5, 2092);
                if (count >= 10000 && count < 1000000) {
                    // A count divisible by the field-derived divisor is shown as a whole quotient.
                    // Any other count is divided by 1000 as a float for the decoded pattern; for
                    // example, 12345 is passed as 12.345F.
                    NativeBridge.append(builder, count % (TypeCastHelper.seed ^ 0xfffffeff) == 0
                            ? AppUtils.boxInteger(count / (AndroidCallGuards.gateValue ^ 0x24c))
                            : CallBridge.format(formatPattern, new Object[]{CompatCallBridge.boxFloat((float)count / 1000.0F)}));
                    // The thousands band appends the table entry at index 40; the millions band
                    // appends the one at index 41.
                    RespHelper.append(builder, BridgeUtils.decodeShortArray(getShortData(), 40, 1, 2560));
                    return CastHelper2.asBuilderString(builder);
                } else {
                    // Covers 1000000 and up; 3000000 gives the whole number 3, while 2500000
                    // passes 2.5F to the pattern.
                    NativeBridge.append(builder, count % 1000000 == 0
                            ? AppUtils.boxInteger(count / 1000000)
                            : CallBridge.format(formatPattern, new Object[]{CompatCallBridge.boxFloat((float)count / 1000000.0F)}));
                    RespHelper.append(builder, CardActionHelper.xorShortsToString(getShortData(), 41, 1, 2686));
                    return CastHelper2.asBuilderString(builder);
                }
            }
        } else if (count > 0) {
            if (count <= 9999) {
                return ApiCallHelper.intToString(count);
            } else if (count >= 10000 && count < 1000000) {
                // The pattern is decoded and a new DecimalFormat is built on every call; 25000 is
                // passed as 2.5.
                DecimalFormat tenThousands = new DecimalFormat(CastHelper2.decodeShorts(getShortData(), 42, UpdateHelper2.magicCode ^ 0x331, 1215));
                return CallHelper.formatDecimal(tenThousands, (double)count / 10000.0);
            } else if (count >= 1000000 && count < 100000000) {
                DecimalFormat millions = new DecimalFormat(CallGateHelper.xorShortsToString(getShortData(), 46, ApiCallHelper.guardSeed ^ 0x2fd, 483));
                // This band also divides by 10000, so 2000000 reaches its pattern as 200.0.
                return CallHelper.formatDecimal(millions, (double)count / 10000.0);
            } else {
                // Every count left here is positive and not below 100000000, so the null branch is
                // never taken; 300000000 is passed as 3.0.
                return count >= 100000000 ? CallHelper.formatDecimal(new DecimalFormat(UiCallHelper.decodeShorts(getShortData(), 48, TypeCastHelper.seed ^ 0xfffffd13, 2560)), (double)count / 1.0E8D) : null;
            }
        } else {
            return CardFlags.decodeChars(getShortData(), 52, 1, 2404);
        }
    }

    public static String formatDate(Date date) {
        return AndroidCallGuards.formatDateSafe(date, CompatUtils.decodeChars(getShortData(), 53, AppUtils.marker ^ 0xfffffc50, 2749));
    }

    /**
     * A null date returns the empty string before the pattern is touched. A null or malformed
     * pattern makes the SimpleDateFormat constructor throw, and that is not caught here.
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) {
            return AdUiHelper.emptyString();
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            return CastHelper.formatDate(dateFormat, date);
        }
    }

    /**
     * Splits the value into hours, minutes and seconds for a decoded three-argument pattern; 3725
     * gives 1, 2 and 5. Hours do not wrap at 24, and a negative input produces negative parts.
     */
    public static String formatDuration(long seconds) {
        return CallBridge.format(ResponseHelper.decodeChars(getShortData(), 72, UpdateHelper2.magicCode ^ 0x33b, 2765), new Object[]{CallBridge.boxLong(seconds / 3600L), CallBridge.boxLong(seconds % 3600L / 60L), CallBridge.boxLong(seconds % 3600L % 60L)});
    }

    /**
     * Uses 1024-based steps. From 100000 up the value is divided by 1024 twice, from 100 up once,
     * and below 100 the raw long is formatted; 204800 is passed as 0.1953125F. The locale comes
     * from CallDispatcher.locale().
     */
    public static String formatSize(long size) {
        if (size >= 100000L) {
            return CompatCallBridge.format(CallDispatcher.locale(), CompatHelper.xorShortsToString(getShortData(), 86, GuardedCallHelper.mask ^ 0xffffffb4, 2709), new Object[]{CompatCallBridge.boxFloat((float)size / 1024.0F / 1024.0F)});
        } else {
            return size >= 100L ? CompatCallBridge.format(CallDispatcher.locale(), CompatHelper.xorShortsToString(getShortData(), 92, StringSplitter.seed ^ 0xfffffdac, 2616), new Object[]{CompatCallBridge.boxFloat((float)size / 1024.0F)}) : CompatCallBridge.format(CallDispatcher.locale(), CallGateHelper.xorShortsToString(getShortData(), 98, CompatCallBridge.mask ^ 0x259, 1590), new Object[]{CallBridge.boxLong(size)});
        }
    }

    /**
     * Uses decimal steps of 1000, not 1024. A non-positive duration or byte count returns the
     * decoded fallback before any division. For example, 5000 bytes in 2000 ms is 2500 per second,
     * so 2.5F goes to the middle pattern.
     */
    public static String formatSpeed(long bytes, long elapsedMillis) {
        String fallback = CardActionHelper.xorShortsToString(getShortData(), 101, CompatCallBridge.mask ^ 0x25e, 781);
        if (elapsedMillis <= 0L) {
            return fallback;
        } else if (bytes <= 0L) {
            return fallback;
        } else {
            // Scales to a per-second rate in float; very large byte counts lose low digits here.
            float perSecond = (float)bytes * 1000.0F / (float)elapsedMillis;
            if (perSecond >= 1000000.0F) {
                return CompatCallBridge.format(CallDispatcher.locale(), ApiBridge.decodeChars(getShortData(), 105, CallHelper.magicNumber ^ 0x325, 420), new Object[]{CompatCallBridge.boxFloat(perSecond / 1000.0F / 1000.0F)});
            } else {
                // Below 1000 per second the rate is cut to a long, so 999.9 is formatted as 999.
                return perSecond >= 1000.0F ? CompatCallBridge.format(CallDispatcher.locale(), CallHelper.xorShortsToString(getShortData(), 113, StringSplitter.seed ^ 0xfffffda2, 439), new Object[]{CompatCallBridge.boxFloat(perSecond / 1000.0F)}) : CompatCallBridge.format(CallDispatcher.locale(), CastHelper2.decodeShorts(getShortData(), 121, CallGateHelper.magicNumber ^ 0x113, 1121), new Object[]{CallBridge.boxLong((long)perSecond)});
            }
        }
    }

    /**
     * Returns the body text, or null when there is no response or body or when HttpHeaders.hasBody
     * says no. It also returns null when hasHeaderValue holds, the charset is unsupported, the
     * buffered bytes do not look printable or the declared length is zero. Text is decoded from a
     * clone of the source's buffer, so the buffered bytes themselves are not drained.
     */
    public static String readResponseBody(Response response) throws IOException {
        if (response == null) {
            return null;
        } else {
            ResponseBody body = responseBody(response);
            if (body == null) {
                return null;
            } else {
                // Read before buffering; OkHttp reports -1 for an unknown length, which still
                // counts as non-zero at the end.
                long contentLength = bodyContentLength(body);
                if (responseHasBody(response) && !castHasHeaderValue(responseHeaders(response))) {
                    BufferedSource source = bodySource(body);
                    // Asks the source to buffer up to a field-derived byte count before the buffer
                    // is inspected.
                    CompatHelper.request(source, UiCallHelper.flagValue ^ 0x8000000000000037L);
                    Buffer buffer = TypeCastHelper.buffer(source);
                    Charset bodyCharset = defaultCharset();
                    MediaType contentType = bodyContentType(body);
                    if (contentType != null) {
                        try {
                            // The class charset is passed as the default, so a content type that
                            // names no charset keeps it.
                            bodyCharset = mediaCharset(contentType, bodyCharset);
                        } catch (UnsupportedCharsetException e) {
                            return null;
                        }
                    }

                    // Non-text content, as BridgeUtils.isPrintableSafe judges the buffer, returns
                    // null before any decoding.
                    if (!BridgeUtils.isPrintableSafe(buffer)) {
                        return null;
                    } else {
                        return contentLength != 0L ? CastHelper.toStringSafe(UpdateHelper2.readStringIfAllowed(RespHelper.cloneBuffer(buffer), bodyCharset)) : null;
                    }
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Joins the protocol, a decoded separator and the host. A second decoded separator and the
     * port are added only for ports other than 80, 443 and -1, which java.net.URL reports when no
     * port is given. The protocol is not checked, so port 443 is dropped even for http. A
     * malformed address returns null.
     */
    public static String getUrlOrigin(String address) {
        try {
            URL url = new URL(address);
            int port = CompatCallBridge.portOf(url);
            String decodedPart = CardActionHelper.xorShortsToString(getShortData(), 126, AppUtils.marker ^ 0xfffffc40, 3152);
            StringBuilder builder;
            if (port == 80 || port == 443 || port == -1) {
                builder = new StringBuilder();
                RespHelper.append(builder, CompatCallBridge.protocolOf(url));
                RespHelper.append(builder, decodedPart);
                RespHelper.append(builder, RespHelper.hostOf(url));
                return CastHelper2.asBuilderString(builder);
            } else {
                builder = new StringBuilder();
                RespHelper.append(builder, CompatCallBridge.protocolOf(url));
                RespHelper.append(builder, decodedPart);
                RespHelper.append(builder, RespHelper.hostOf(url));
                RespHelper.append(builder, CastHelper.xorChars(getShortData(), 129, 1, 3041));
                CardActionHelper.appendInt(builder, CompatCallBridge.portOf(url));
                return CastHelper2.asBuilderString(builder);
            }
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Returns true for null, for the empty string and for an exact match of the decoded candidate.
     * Otherwise only names of at most 4 characters are compared to the candidate ignoring case;
     * longer names return false.
     */
    public static boolean isInvalidName(String name) {
        if (name == null) {
            return true;
        } else if (!CompatViewHelper.equalsSafe(AdUiHelper.emptyString(), name)) {
            String candidate = CompatHelper.xorShortsToString(getShortData(), 130, AndroidCallGuards.gateValue ^ 0x1a0, 2408);
            if (!CompatViewHelper.equalsSafe(candidate, name)) {
                return CompatUtils.getStringLength(name) > 4 ? false : BridgeUtils.equalsIgnoreCaseSafe(name, candidate);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Empty text is false; otherwise the regex is decoded and compiled anew on each call before
     * matching.
     */
    public static boolean matchesPattern(String text) {
        if (CompatCallBridge.isEmpty(text)) {
            return false;
        } else {
            String regex = CastHelper2.decodeShorts(getShortData(), 134, CompatUtils.DEFAULT_SIZE ^ 0x46, 2303);
            return ApiBridge.matches(CallBridge.matcherOf(ApiBridge.compilePattern(regex), text));
        }
    }

    /**
     * Copies at most the first 64 bytes into a scratch buffer, leaving the source buffer intact.
     * Code points are then read while the counter stays below 16 and the copy has bytes left. Any
     * ISO control character other than whitespace makes the result false, and so does an
     * EOFException during reading.
     */
    public static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Takes the smaller of the buffer size and 64, so a short buffer copies only what it
            // holds.
            long byteCount = BridgeUtils.bufferSize(buffer) < 64L ? BridgeUtils.bufferSize(buffer) : 64L;
            UpdateHelper2.copyTo(buffer, prefix, 0xfffffffffffffdaaL ^ StringSplitter.seed, byteCount);

            for (int i = 0; i < 16 && !CompatCallBridge.exhausted(prefix); i += BridgeUtils.guardValue ^ 0xfffffe93) {
                int codePoint = ApiCallHelper.readCodePoint(prefix);
                if (CallDispatcher.isIsoControl(codePoint) && !ResponseHelper.isSpace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }


    /**
     * Null or empty text, as CallHelper.isEmpty judges it, becomes the shared empty string; any
     * other text comes back unchanged.
     */
    public static String emptyToDefault(String text) {
        return CallHelper.isEmpty(text) ? AdUiHelper.emptyString() : text;
    }

    /**
     * Colors each match of the keyword in the view's current text, then sets the spanned text
     * back. A null view, empty view text or an empty keyword leaves the view untouched. The view
     * text is read twice: once for the check and once to build the spannable.
     */
    public static void highlightText(TextView view, String keyword, int color) {
        if (view != null && !CompatCallBridge.isEmpty(CastHelper.toStringSafe(CompatHelper.readText(view))) && !CompatCallBridge.isEmpty(keyword)) {
            SpannableString spannable = new SpannableString(CastHelper.toStringSafe(CompatHelper.readText(view)));
            // The keyword is quoted before it is compiled, so metacharacters in it are matched
            // literally.
            Matcher matcher = CallBridge.matcherOf(CompatCallBridge.compilePattern(Pattern.quote(keyword), com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd3c), spannable);

            // Each match gets its own span object, because setting the same span object again on a
            // Spannable moves it rather than adding a copy.
            while (UiCallHelper.findMatch(matcher)) {
                int start = CastHelper2.matcherStart(matcher);
                int end = BridgeUtils.matcherEnd(matcher);
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                CallDispatcher.setSpanOn(spannable, span, start, end, CardFlags.cardKey ^ 0x2d0);
            }

            // The text is set once, after all spans are in place.
            ResponseHelper.setTextSafe(view, spannable);
        }
    }

    /**
     * Divides the input by a field-derived value first, then splits the result into seconds,
     * minutes and hours with field-derived divisors. A new Formatter over a StringBuilder in the
     * default locale is used on each call.
     */
    public static String formatRemainingTime(int duration) {
        Formatter formatter = new Formatter(new StringBuilder(), CallHelper.getDefaultLocale());
        int totalSeconds = duration / (com.galvivo.net.resp.CastHelper.offset ^ 0xfffffed6);
        int seconds = totalSeconds % (CardFlags.cardKey ^ 0x2cd);
        int minutes = totalSeconds / (ResponseHelper.baseValue ^ 0x21c) % (AppUtils.marker ^ 0xfffffc7f);
        int hours = totalSeconds / (CallGateHelper.magicNumber ^ 0xf06);
        Formatter result;
        // Zero or negative hours take the two-value pattern instead.
        if (hours > 0) {
            result = CompatViewHelper.formatSafe(formatter, CompatUtils.decodeChars(getShortData(), 140, GuardedCallHelper.mask ^ 0xffffffbc, 1235), new Object[]{AppUtils.boxInteger(hours), AppUtils.boxInteger(minutes), AppUtils.boxInteger(seconds)});
        } else {
            result = CompatViewHelper.formatSafe(formatter, CompatUtils.decodeChars(getShortData(), 154, CompatViewHelper.sentinelValue ^ 0x382, 2480), new Object[]{AppUtils.boxInteger(minutes), AppUtils.boxInteger(seconds)});
        }
        // The text is taken before close, because calling toString on a closed Formatter throws
        // FormatterClosedException.
        String text = GuardedCallHelper.formatterToString(result);
        ApiCallHelper.closeFormatter(formatter);
        return text;
    }

    /**
     * Same layout as formatRemainingTime, except that the input is split directly without a first
     * division.
     */
    public static String formatClockTime(int totalSeconds) {
        Formatter formatter = new Formatter(new StringBuilder(), CallHelper.getDefaultLocale());
        int seconds = totalSeconds % (CompatCallBridge.mask ^ 0x266);
        int minutes = totalSeconds / (ApiBridge.DEFAULT_VALUE ^ 0x234) % (CallGateHelper.magicNumber ^ 0x12a);
        int hours = totalSeconds / (ApiCallHelper.guardSeed ^ 0xcef);
        Formatter result;
        if (hours > 0) {
            String pattern = AndroidCallGuards.decodeShorts(getShortData(), 163, CastHelper2.magicValue ^ 0xfffffdd3, 2167);
            result = CompatViewHelper.formatSafe(formatter, pattern, new Object[]{AppUtils.boxInteger(hours), AppUtils.boxInteger(minutes), AppUtils.boxInteger(seconds)});
        } else {
            result = CompatViewHelper.formatSafe(formatter, CallGateHelper.xorShortsToString(getShortData(), 177, CompatCallBridge.mask ^ 0x253, 1554), new Object[]{AppUtils.boxInteger(minutes), AppUtils.boxInteger(seconds)});
        }
        String text = GuardedCallHelper.formatterToString(result);
        ApiCallHelper.closeFormatter(formatter);
        return text;
    }

    /**
     * Writes two characters from the uppercase 0 to F table for each byte the loop visits, indexed
     * by field-derived shift and mask values. A null array throws at bytes.length.
     */
    public static String bytesToHex(byte[] bytes, String fallback) {
        StringBuilder builder = new StringBuilder();
        char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int length = bytes.length;

        for (int i = 0; i < length; i += CallBridge.defaultValue ^ 0x20d) {
            byte current = bytes[i];
            UiCallHelper.appendChar(builder, digits[current >> (GuardedCallHelper.mask ^ 0xffffffb6) & (GuardedCallHelper.mask ^ 0xffffffbd)]);
            UiCallHelper.appendChar(builder, digits[current & (AdUiHelper.defaultCode ^ 0x3a7)]);
        }

        return CastHelper2.asBuilderString(builder);
    }

    /**
     * Runs only when CallBridge.guard() is negative; otherwise it returns false, and
     * readResponseBody then goes on to read the body.
     */
    public static boolean castHasHeaderValue(Object headers) {
        if (CallBridge.guard() < 0) {
            Headers typed = (Headers) headers;
            return hasHeaderValue(typed);
        } else {
            return false;
        }
    }

    /**
     * OkHttp's check; for example, a response to a HEAD request has no body.
     */
    public static boolean responseHasBody(Object response) {
        if (CallBridge.guard() <= 0) {
            return HttpHeaders.hasBody((Response) response);
        } else {
            return false;
        }
    }

    /**
     * Returns null when the guard fails. Like the other wrappers below, it casts its Object
     * argument, so a wrong type throws ClassCastException once the guard passes.
     */
    public static BufferedSource bodySource(Object body) {
        if (StringSplitter.guard() >= 0) {
            return ((ResponseBody) body).source();
        } else {
            return null;
        }
    }

    public static String headerValue(Object headers, Object name) {
        if (AppUtils.guard() > 0) {
            return ((Headers) headers).get((String) name);
        } else {
            return null;
        }
    }

    /**
     * Returns 0 when the guard fails, which makes readResponseBody return null at its last step.
     */
    public static long bodyContentLength(Object body) {
        if (AndroidCallGuards.guard() < 0) {
            return ((ResponseBody) body).contentLength();
        } else {
            return 0L;
        }
    }

    /**
     * MediaType.charset returns the given default when the type names no charset.
     */
    public static Charset mediaCharset(Object mediaType, Object defaultValue) {
        if (CompatViewHelper.guard() > 0) {
            return ((MediaType) mediaType).charset((Charset) defaultValue);
        } else {
            return null;
        }
    }

    /**
     * Hands out the class charset that was resolved at load.
     */
    public static Charset defaultCharset() {
        if (CompatViewHelper.guard() >= 0) {
            return charset;
        } else {
            return null;
        }
    }

    public static MediaType bodyContentType(Object body) {
        if (RespHelper.guard() > 0) {
            return ((ResponseBody) body).contentType();
        } else {
            return null;
        }
    }

    public static Headers responseHeaders(Object response) {
        if (BridgeUtils.guard() <= 0) {
            return ((Response) response).headers();
        } else {
            return null;
        }
    }

    public static ResponseBody responseBody(Object response) {
        if (AppUtils.guard() > 0) {
            return ((Response) response).body();
        } else {
            return null;
        }
    }

    /**
     * Every decode in this class takes its table from here; when GuardedCallHelper.guard() is
     * negative, the decoders receive null instead.
     */
    public static short[] getShortData() {
        if (GuardedCallHelper.guard() < 0) {
            return null;
        } else {
            return shortData;
        }
    }

    /**
     * A no-argument callback; ColorClickSpan hands it to CallGateHelper.notifySpanClick when
     * clicked.
     */
    public interface OnSpanTextClickListener {
        void onSpanTextClick();
    }

    /** The speed of bytes moved in elapsedMillis, as formatSpeed gives it. */
    public static String format(long bytes, long elapsedMillis) {
        // The same fallback for non-positive inputs and the same unit steps apply as in
        // formatSpeed.
        return formatSpeed(bytes, elapsedMillis);
    }
}
