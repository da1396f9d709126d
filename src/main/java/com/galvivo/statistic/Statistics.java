/*
 * Provides one shared Statistics object that reports named events with attribute maps through
 * ApiBridge.onEvent. getInstance defers to resolveInstance, which returns the holder's instance
 * only while AndroidCallGuards.getMode() is zero or below, and null otherwise. trackEvent reports
 * only when CompatUtils.isEnabled() holds. When isLogEnabled also holds, it builds a message from
 * a prefix decoded from shortValues plus the event ID, and passes that message with the attributes
 * to debugLog. Several methods also print values to standard output, depending on helper status
 * checks.
 */
package com.galvivo.statistic;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.CompatUtils;

import java.util.Map;
import com.galvivo.utils.utils.CardActionHelper;

public class Statistics {

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the object is built once,
     * without explicit locking.
     */
    private static class SingleHolder {
        static Statistics INSTANCE = new Statistics();
    }

    public Statistics() {
        if (UpdateHelper2.getStatus() >= 0) {
            Double d = Double.valueOf(ApiBridge.unscramblePayload("5kbKbeD"));
            System.out.println(d);
        }
    }

    public static Statistics getInstance() {
        return resolveInstance();
    }

    /**
     * Both a positive ApiCallHelper level and an enabled DLog are required.
     */
    public static boolean isLogEnabled() {
        if (ApiCallHelper.getLevel() > 0) {
            return DLog.isEnabled();
        }
        return false;
    }

    private static final short[] shortValues = {878, 879, 836, 887, 868, 879, 885, 801};

    /**
     * Returns null unless TypeCastHelper.getFlag() is negative; trackEvent hands the result
     * straight to decodeChars.
     */
    public static short[] selectShortValues() {
        if (TypeCastHelper.getFlag() < 0) {
            return shortValues;
        } else {
            return null;
        }
    }

    public static Statistics resolveInstance() {
        return AndroidCallGuards.getMode() <= 0 ? SingleHolder.INSTANCE : null;
    }

    public static void debugLog(Object tag, Object msg) {
        if (UiCallHelper.getCount() >= 0) {
            // tag is cast to String, so a non-String tag throws ClassCastException.
            DLog.log((String)tag, msg);
        }
        if (ApiCallHelper.getLevel() <= 0) {
            String s = CardActionHelper.decodeString("K6tuIkpxv1sXiu");
            System.out.println(s);
        }
    }

    /**
     * 事件推送
     */
    public void trackEvent(String eventID, Map<String, String> attribute) {
        if (CompatUtils.isEnabled()) {
            ApiBridge.onEvent(CallGateHelper.getAppContext(), eventID, attribute);
            if (isLogEnabled()) {
                StringBuilder sb = new StringBuilder();
                CompatHelper.appendString(sb, ApiBridge.decodeChars(selectShortValues(), 0, CompatUtils.DEFAULT_SIZE ^ 0x48, 769));
                CompatHelper.appendString(sb, eventID);
                debugLog(CastHelper2.asBuilderString(sb), attribute);
            }
        }
        if (CastHelper2.getLevel() <= 0) {
            float parseFloat = Float.parseFloat(CastHelper.decodeString("ijjBNsau1HrGD445wamEBa"));
            System.out.println(parseFloat);
        }
    }
}
