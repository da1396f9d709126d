/*
 * Static put, get and remove wrap the shared MMKVTools store, each through a do-helper that
 * reaches the store only when its own flag check passes. The public methods catch every Exception,
 * print its trace through ApiCallHelper and return false or null instead. Arguments travel as
 * Object and are cast back to MMKVTools and String inside the helpers. If getMmkvTools gives null,
 * the helper's call on it throws, and the wrapper catches that too. The Context parameters are
 * never read.
 */
package com.galvivo.utils.utils;

import android.content.Context;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.global.MMKVTools;

public class PreferencesUtils {

    /**
     * Parses a decoded text as a double and prints it when BridgeUtils.bridgeFlag() is
     * non-negative. It sets no state.
     */
    public PreferencesUtils() {
        if (BridgeUtils.bridgeFlag() >= 0) {
            String text = com.galvivo.base.CastHelper2.decodeString("drCKSrFJLQerPPHBCgJT");
            double value = Double.parseDouble(text);
            System.out.println(value);
        }
    }
    /**
     * Returns true whenever doPut throws nothing, even if doPut returned false. Exceptions are
     * reported and turned into false, as in get and remove. The context argument is not used.
     */
    public static <T> boolean put(Context context, String key, T value, String spName) {
        try {
            Object mmkv = getMmkvTools();
            Object valueArg = value;
            Object keyArg = key;
            Object spNameArg = spName;
            doPut(mmkv, valueArg, keyArg, spNameArg);
            return true;
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        return false;
    }

    /**
     * Casts doGet's result to T without checking it against clazz. Any exception also ends in
     * null, so callers cannot tell a failure from a stored null.
     */
    public static <T> T get(Context context, String key, Class<T> clazz, String spName) {
        try {
            Object mmkv = getMmkvTools();
            Class clazzArg = clazz;
            Object keyArg = key;
            Object spNameArg = spName;
            return (T) doGet(mmkv, clazzArg, keyArg, spNameArg);
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        return null;
    }

    /**
     * Returns true even when doRemove skipped the removal because its flag was not positive.
     */
    public static boolean remove(Context context, String key) {
        try {
            Object mmkv = getMmkvTools();
            doRemove(mmkv, key);
            return true;
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        return false;
    }

    /**
     * Returns null without touching the store unless AppUtils.appFlag() is non-negative.
     */
    public static Object doGet(Object mmkv, Object clazz, Object key, Object spName) {
        if (AppUtils.appFlag() >= 0) {
            return ((MMKVTools) mmkv).get((Class) clazz, (String) key, (String) spName);
        }
        return null;
    }

    /**
     * Gives the shared instance only when CardFlags.cardFlag() is zero or negative, and null
     * otherwise.
     */
    public static MMKVTools getMmkvTools() {
        if (CardFlags.cardFlag() <= 0) {
            return MMKVTools.getInstance();
        }
        return null;
    }

    /**
     * Unlike put, passes on the store's own boolean result. It gives false without calling the
     * store when gateFlag is not positive.
     */
    public static boolean doPut(Object mmkv, Object value, Object key, Object spName) {
        if (CallGateHelper.gateFlag() > 0) {
            return ((MMKVTools) mmkv).put(value, (String) key, (String) spName);
        }
        return false;
    }

    public static void doRemove(Object mmkv, Object key) {
        if (CompatUtils.removeFlag() > 0) {
            ((MMKVTools) mmkv).remove((String) key);
        }
    }
}
