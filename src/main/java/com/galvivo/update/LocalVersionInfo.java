/*
 * Holds a version code, version name and channel id and routes loading, saving and lookup through
 * helper classes. Strings passed as keys to dispatch, load and save, and the labels in toString,
 * are rebuilt at call time from one shared short table by CardActionHelper.xorShortsToString, each
 * from its own start position and pair of key values. Field reads in the static accessors depend
 * on level checks in other classes and return 0 or null when a check fails. getInstance obtains an
 * instance through ObjectLoader, and flush hands this instance to ObjectSaver and then logs it.
 */
package com.galvivo.update;

import com.galvivo.AppContextHolder;
import com.galvivo.CharAppender;
import com.galvivo.LogSwitch;
import com.galvivo.base.BuilderFinisher;
import com.galvivo.base.ObjectSaver;
import com.galvivo.feature.ads.AdsLevelCheck;
import com.galvivo.feature.ads.ObjectLoader;
import com.galvivo.module.ModuleKeys;
import com.galvivo.module.ModuleLevelCheck;
import com.galvivo.net.resp.ContextTextReader;
import com.galvivo.net.resp.LongAppender;
import com.galvivo.net.resp.RespDispatcher;
import com.galvivo.net.resp.RespKeys;
import com.galvivo.net.resp.RespLevelCheck;
import com.galvivo.net.resp.StringAppender;
import com.galvivo.statistic.StatisticDecoder;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.UtilKeys;
import com.galvivo.utils.utils.CardActionHelper;

public class LocalVersionInfo {

    /**
     * Read through versionCodeOf, which yields 0 instead of this value when
     * ObjectSaver.checkLevel() is positive.
     */
    private long versionCode;
    private String channelId;
    private String versionName;

    /**
     * Source for every string built by xorShortsToString here; callers read slices starting at
     * positions 0, 16, 27, 43, 59, 85 and 95, so entries cannot be moved or resized without
     * shifting those offsets.
     */
    private static final short[] codeTable = new short[] { 3067, 3032, 3028, 3030, 3035, 3041, 3026, 3013, 3012, 3038, 3032, 3033, 3070, 3033, 3025, 3032, 3136, 3098, 3103, 3083, 3086, 3099, 3082, 3137, 3086, 3103, 3076, 2983, 2948, 2952, 2954, 2951, 3005, 2958, 2969, 2968, 2946, 2948, 2949, 2978, 2949, 2957, 2948, 2277, 2246, 2250, 2248, 2245, 2303, 2252, 2267, 2266, 2240, 2246, 2247, 2272, 2247, 2255, 2246, 3290, 3321, 3317, 3319, 3322, 3264, 3315, 3300, 3301, 3327, 3321, 3320, 3295, 3320, 3312, 3321, 3309, 3296, 3315, 3300, 3288, 3319, 3323, 3315, 3243, 3249, 1836, 1824, 1910, 1893, 1906, 1859, 1903, 1892, 1893, 1853, 3251, 3263, 3314, 3323, 3242, 3234, 3256 };

    public LocalVersionInfo() {
        if (CharAppender.checkState() <= 0) {
            String value = CardActionHelper.decodeString("4oGZ9NFXvKCnDd");
            float num = Float.parseFloat(value);
            System.out.println(num);
        }
    }

    /**
     * Dispatches the string built from the table's first slice together with the application
     * context; the class lock keeps init and getInstance from running at the same time.
     */
    public static void init() {
        synchronized (LocalVersionInfo.class) {
            RespDispatcher.dispatch(AppContextHolder.getContext(), CardActionHelper.xorShortsToString(getEncodedValues(), 0, ContextTextReader.SEED_A ^ 0x230, 2999));
        }
        if (AdsLevelCheck.checkLevel() >= 0) {
            String value = CardActionHelper.decodeString("GdyWm");
            Float num = Float.valueOf(value);
            System.out.println(num);
        }
    }

    /**
     * Appends the context-derived text from ContextTextReader, then the slice starting at position
     * 16, and returns what BuilderFinisher produces from the builder.
     */
    public static String buildInfoString() {
        StringBuilder builder = new StringBuilder();
        String packageName = ContextTextReader.toText(AppContextHolder.getContext());
        ObjectLoader.appendValue(builder, packageName);
        String suffix = CardActionHelper.xorShortsToString(getEncodedValues(), 16, ModuleKeys.SEED_B ^ 0xffffffb9, 3183);
        StringAppender.append(builder, suffix);
        return BuilderFinisher.finish(builder);
    }

    /**
     * Loads through ObjectLoader with the slice at position 27 and LocalVersionInfo.class; the
     * cast throws ClassCastException if anything other than a LocalVersionInfo or null comes back.
     */
    public static LocalVersionInfo getInstance() {
        synchronized (LocalVersionInfo.class) {
            Object obj = ObjectLoader.invoke(AppContextHolder.getContext(), CardActionHelper.xorShortsToString(getEncodedValues(), 27, UtilKeys.SEED_D ^ 0x50, 3051), LocalVersionInfo.class, null);
            return (LocalVersionInfo) obj;
        }
    }

    /**
     * Logs only while LogSwitch.getLevel() is zero or below.
     */
    public static void logObject(Object obj) {
        if (LogSwitch.getLevel() <= 0) {
            DLog.d(obj);
        }
    }

    /**
     * Takes Object so callers need no typed reference; when the check passes, a
     * non-LocalVersionInfo argument fails the cast and null fails on the field read.
     */
    public static long versionCodeOf(Object obj) {
        if (ObjectSaver.checkLevel() <= 0) {
            LocalVersionInfo targetInfo = (LocalVersionInfo) obj;
            long value = targetInfo.versionCode;
            return value;
        }
        return 0;
    }

    /**
     * Returns the name when LongAppender.checkLevel() is non-negative, otherwise null, which
     * toString passes on to StringAppender.
     */
    public static String versionNameOf(Object obj) {
        if (LongAppender.checkLevel() >= 0) {
            LocalVersionInfo targetInfo = (LocalVersionInfo) obj;
            String value = targetInfo.versionName;
            return value;
        }
        return null;
    }

    /**
     * Returns the shared array itself, so a caller writing into it changes every later decode;
     * null comes back when ModuleLevelCheck.checkLevel() is negative.
     */
    public static short[] getEncodedValues() {
        if (ModuleLevelCheck.checkLevel() >= 0) {
            return codeTable;
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one yields the field only when the check is negative; with
     * a non-negative level toString passes null in place of the channel id.
     */
    public static String channelIdOf(Object obj) {
        if (AdsLevelCheck.checkLevel() < 0) {
            LocalVersionInfo targetInfo = (LocalVersionInfo) obj;
            String value = targetInfo.channelId;
            return value;
        }
        return null;
    }

    /**
     * Goes through versionCodeOf, so it can return 0 even after setVersionCode stored another
     * value.
     */
    public long getVersionCode() {
        return versionCodeOf(this);
    }

    /**
     * Two flush calls on the same instance run one at a time; the save, keyed by the slice at
     * position 43, completes before the log call.
     */
    public void flush() {
        synchronized (this) {
            ObjectSaver.invokeSafe(AppContextHolder.getContext(), CardActionHelper.xorShortsToString(getEncodedValues(), 43, CharAppender.SEED_C ^ 0xffffffd8, 2217), this, null);
            logObject(this);
        }
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Stores the code later read back by versionCodeOf and getVersionCode.
     */
    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
        if (RespLevelCheck.checkLevel() >= 0) {
            String value = CardActionHelper.decodeString("By6txsTozKR");
            double num = Double.parseDouble(value);
            System.out.println(num);
        }
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Builds a brace-closed summary: a label from position 59, the version name and a quote, a
     * label from position 85, the numeric code, a label from position 95, the channel id, a
     * closing quote and '}'. Each value comes through its gated accessor, so a failed check puts 0
     * in place of the code or passes null in place of the name or channel id.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String firstLabel = CardActionHelper.xorShortsToString(getEncodedValues(), 59, ModuleLevelCheck.SEED_F ^ 0x391, 3222);
        StringAppender.append(builder, firstLabel);
        String versionName = versionNameOf(this);
        StringAppender.append(builder, versionName);
        CharAppender.appendChar(builder, '\'');
        String secondLabel = CardActionHelper.xorShortsToString(getEncodedValues(), 85, RespKeys.SEED_E ^ 0x250, 1792);
        StringAppender.append(builder, secondLabel);
        long versionCode = versionCodeOf(this);
        LongAppender.appendLong(builder, versionCode);
        String thirdLabel = CardActionHelper.xorShortsToString(getEncodedValues(), 95, StatisticDecoder.SEED_G ^ 0xfffffc44, 3231);
        StringAppender.append(builder, thirdLabel);
        String channelId = channelIdOf(this);
        StringAppender.append(builder, channelId);
        CharAppender.appendChar(builder, '\'');
        CharAppender.appendChar(builder, '}');
        return BuilderFinisher.finish(builder);
    }

}
