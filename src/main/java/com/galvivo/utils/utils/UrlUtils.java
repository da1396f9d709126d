/*
 * Extracts key/value parameters from a string. getSecondSegment trims and normalizes the text,
 * splits it and keeps the last piece. parseParams splits that piece into entries, splits each
 * entry into a key and a value, and puts them in a HashMap. getParam takes a separate path through
 * CompatCallBridge.toParamMap. Every separator is built from getShortTable, which returns null
 * unless UpdateHelper2.getState() is negative.
 */
package com.galvivo.utils.utils;

import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UrlUtils {

    /**
     * This one table is shared by both parse paths, and each caller passes a different start
     * offset into it (0, 3 and 6).
     */
    private static final short[] SHORTS = {539, 614, 541, 3281, 3255, 3287, 452, 416, 450 };

    public UrlUtils() {
        if(CastHelper.checkState() >= 0){
            double varDouble = Double.parseDouble(CallDispatcher.decodeHex("UkA6UcTkVtsEFWwRhqDFNoFUu"));

            System.out.println(varDouble);
        }
    }

    /**
     * Returns null when i fails the isBlank check or when toParamMap yields null; otherwise it
     * looks up key s and casts the value to String, so a value of any other type throws
     * ClassCastException.
     */
    public static String getParam(String i, String s) {
        if (CompatCallBridge.isBlank(i)) {
            return null;
        }
        var p = CompatCallBridge.toParamMap(i);
        if (p != null) {
            return (String) CompatHelper.getFromMap(p, s);
        }
        return null;
    }


    /**
     * Returns null for input that fails isBlank, but an empty map when no segment is found, so
     * callers must handle both. Parts of an entry after the first two are ignored. An entry that
     * does not split maps its key to the AdUiHelper.emptyString() value, unless the entry itself
     * equals that value.
     */
    public static Map<String, String> parseParams(String param) {
        if (CompatCallBridge.isBlank(param)) {
            return null;
        }
        var p = new HashMap<String, String>();

        var seg = getSegment(param);
        if (seg == null) {
            return p;
        }

        var p2 = StringSplitter.split(seg, UpdateHelper2.xorShortsToString(getShortTable(),0,CompatCallBridge.mask ^ 0x259,576));

        for (var i = 0; i < p2.length; i += CompatUtils.DEFAULT_SIZE ^ 0x41) {
            var pa = StringSplitter.split(p2[i], AndroidCallGuards.decodeShorts(getShortTable(),3, UpdateHelper2.magicCode ^ 0x336,3210));
            if (pa.length > 1) {
                CallHelper.putMapValue(p, pa[0], pa[1]);
            } else {
                String fallback = AdUiHelper.emptyString();
                if(!Objects.equals(pa[0], fallback)) {
                    CallHelper.putMapValue(p, pa[0], fallback);
                }
            }
        }
        return p;
    }

    /**
     * Casts value to String, so any other type throws ClassCastException; returns null without
     * parsing when AppUtils.isEnabled() is negative.
     */
    public static String getSegment(Object value) {
        if(AppUtils.isEnabled() >= 0){
            return UrlUtils.getSecondSegment((String) value);
        }

        return null;
    }



    /**
     * Splits the normalized string and returns its last piece,
     * or null if the string does not split into more than one piece.
     */
    private static String getSecondSegment(String url) {
        url = AppUtils.normalize(CastHelper.trimString(url));
        String[] segments = StringSplitter.split(url, CallHelper.xorShortsToString(getShortTable(),6, CallHelper.magicNumber ^ 0x32e,415));

        int segmentCount = CompatUtils.countSegments(url);
        String secondSegment = null;

        // Both the helper's count and the split length must exceed one. The loop overwrites the
        // result on every pass, so it keeps the last element the loop reaches and never index 0.
        if (segmentCount > 1 && segments.length > 1) {
            for (int i = 1; i < segments.length; i += ApiBridge.DEFAULT_VALUE ^ 0x209) {
                secondSegment = segments[i];
            }
        }

        return secondSegment;
    }

    /**
     * The null returned here is passed straight into the separator builders in parseParams and
     * getSecondSegment.
     */
    public static short[] getShortTable() {
        if(UpdateHelper2.getState() < 0){
            return SHORTS;
        }

        return null;
    }
}
