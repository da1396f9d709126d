/*
 * Builds strings by joining a prefix from a helper with a segment that XOR helpers decode from the
 * shared codeTable at different offsets and keys, and passes most results to checkFile before
 * returning them. getCodeTable makes access to the table depend on CompatHelper.checkState(). The
 * two public static string fields are exposed through plain getters.
 */
package com.galvivo.utils;

import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.utils.ListClearGate;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.file.FileUtils;
import com.galvivo.utils.utils.CompatUtils;

public class BaseConst {

    /**
     * Holds the encoded segments that decodeValueA, B, E, F and G read at offsets 0, 4, 13, 23 and
     * 32; C and D do not use it. Code reaches it only through getCodeTable.
     */
    private static final short[] codeTable = new short[] {
            (short)1016,
            (short)917,
            (short)899,
            (short)1016,
            (short)905,
            (short)978,
            (short)969,
            (short)980,
            (short)980,
            (short)963,
            (short)968,
            (short)978,
            (short)905,
            (short)3139,
            (short)3080,
            (short)3075,
            (short)3099,
            (short)3074,
            (short)3072,
            (short)3075,
            (short)3085,
            (short)3080,
            (short)3139,
            (short)2370,
            (short)2329,
            (short)2306,
            (short)2335,
            (short)2335,
            (short)2312,
            (short)2307,
            (short)2329,
            (short)2370,
            (short)2987,
            (short)3059,
            (short)3041,
            (short)3046,
            (short)2987
    };

    /**
     * When AndroidCallGuards.getValue() is zero or more, the constructor parses a decoded string
     * as a float and prints it; Float.parseFloat throws NumberFormatException if the string does
     * not parse.
     */
    public BaseConst(){
        super();
        int count = AndroidCallGuards.getValue();
        if(count >= 0) {
            float v = Float.parseFloat(ResponseHelper.decodeString("U1lLWFhR9FhQzsmWGNoiaD6puQY4U"));
            System.out.println(v);
        }
    }

    /**
     * Each decodeValue method builds a fresh string on every call and caches nothing. checkFile's
     * boolean result is ignored, so the returned value is the same whichever way the check goes.
     */
    public static String decodeValueA() {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CompatUtils.getPrefix());
        // The key is derived at call time from ListClearGate.xorKey, so a change to that field
        // changes the decoded text.
        String part = CallHelper.xorShortsToString(getCodeTable(), 0, ListClearGate.xorKey ^ 0xfffffd3a, 983);
        CompatHelper.appendString(builder, part);
        String value = CastHelper2.asBuilderString(builder);
        checkFile(value);
        return value;
    }

    public static String decodeValueB() {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CompatUtils.getPrefix());
        // Same pattern as decodeValueA, starting at offset 4, with the key taken from
        // UpdateHelper2.magicCode.
        String part = CardActionHelper.xorShortsToString(getCodeTable(), 4, UpdateHelper2.magicCode ^ 0x33c, 934);
        CompatHelper.appendString(builder, part);
        String value = CastHelper2.asBuilderString(builder);
        checkFile(value);
        return value;
    }

    public static String decodeValueC() {
        // The only decoder that skips checkFile, and one of the two that do not read codeTable.
        return CastHelper.toText(ApiCallHelper.decodeBytes(CallGateHelper.getSource()));
    }

    public static String decodeValueD() {
        // Uses the same CallGateHelper.getSource() input as decodeValueC but a different decoding
        // path, and does call checkFile.
        String value = CallDispatcher.decodeText(CallHelper.combine(CallGateHelper.getSource(),
                AdUiHelper.emptyString()));
        checkFile(value);
        return value;
    }

    public static String decodeValueE() {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, NativeBridge.getPart());
        // The prefix comes from NativeBridge.getPart() rather than CompatUtils.getPrefix(), and
        // the key comes from CallGateHelper.magicNumber.
        String part = AndroidCallGuards.decodeShorts(getCodeTable(), 13, CallGateHelper.magicNumber ^ 0x11c, 3180);
        CompatHelper.appendString(builder, part);
        String value = CastHelper2.asBuilderString(builder);
        checkFile(value);
        return value;
    }

    public static String decodeValueF() {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CompatUtils.getPrefix());
        String part = CallHelper.xorShortsToString(getCodeTable(), 23, BridgeUtils.guardValue ^ 0xfffffe9b, 2413);
        CompatHelper.appendString(builder, part);
        String value = CastHelper2.asBuilderString(builder);
        checkFile(value);
        return value;
    }

    public static String decodeValueG() {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, UiCallHelper.getHead());
        // Here the prefix comes from UiCallHelper.getHead() and the key from CallDispatcher.seed.
        String part = CallGateHelper.xorShortsToString(getCodeTable(), 32, CallDispatcher.seed ^ 0x31a, 2948);
        CompatHelper.appendString(builder, part);
        String value = CastHelper2.asBuilderString(builder);
        checkFile(value);
        return value;
    }

    public static short[] getCodeTable() {
        // When checkState() is negative this returns null, and the table-based decoders then
        // receive null instead of the table.
        int count = CompatHelper.checkState();
        return count >= 0 ? codeTable : null;
    }

    public static boolean checkFile(Object result) {
        // Runs FileUtils.checkPath only when UpdateHelper2.getStatus() is negative and returns
        // false otherwise; in that branch the cast means a non-String argument throws
        // ClassCastException.
        return UpdateHelper2.getStatus() < 0 ? FileUtils.checkPath((String) result) : false;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String decodedValue;

    /**
     * Plain getter; the field is public and not final, so callers can also assign it directly, and
     * later calls return whatever was assigned.
     */
    public static String decodedValue() {
        return decodedValue;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String geolocationDbPath;

    /** Where HiveWebView keeps its geolocation database. */
    public static String getGeolocationDbPath() {
        return geolocationDbPath;
    }
}
