/*
 * Probes a list of candidate domains on its own thread and records the first one that answers. run
 * walks the domain list, hashOf and hashDomain turn each domain into a probe address, and checkOf
 * sends that address through request, logs the result and reports whether a response came back.
 * The first success goes through saveOf to saveDomain, which writes the plain domain to one
 * ApiDnsManager field and to shared preferences, with the mode picking which one. Each static
 * accessor runs its body only when its helper's gate check passes; otherwise it returns null,
 * false or 0, or does nothing.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.ApiDnsManager;
import com.galvivo.utils.ListClearGate;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.net.HttpHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.HashMap;
import java.util.List;

public class DomainChecker extends Thread {
    /**
     * Picks which of the four domain slots saveDomain fills; any value outside 0 to 3 saves
     * nothing.
     */
    private int mode;
    /**
     * Candidate domains in probe order; run stops at the first reachable one.
     */
    private List<String> domains;
    /**
     * Read through getHost and used only as the log tag in checkDomain.
     */
    private String host;

    public static boolean checkOf(Object target, Object arg) {
        // When the gate fails this returns false without probing, so run treats the domain as
        // unreachable and moves on.
        return CompatHelper.gate() >= 0 ? ((DomainChecker) target).checkDomain((String) arg) : false;
    }

    private boolean checkDomain(String s) {
        // A domain counts as reachable when request returns any non-null body, and request itself
        // returns null when its gate fails.
        boolean reachable = request(s, null) != null;

        String tag = getHost(this);
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, s);
        // The log message is the probe address, a decoded label and then the reachability flag.
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getCodes(), 0, AndroidCallGuards.gateValue ^ 424, 1225));
        ResponseHelper.appendBool(builder, reachable);
        logError(tag, CastHelper2.asBuilderString(builder));
        return reachable;
    }

    public static short[] getCodes() {
        // Every decode call in this class reads from this one table, each with its own arguments.
        return CallGateHelper.gate() >= 0 ? codes : null;
    }

    public static void saveSp(Object target, Object arg, Object extra) {
        if (CompatUtils.gate() > 0) {
            ((BaseSPTools) target).putString((String) arg, (String) extra);
        }
    }

    public static List getDomains(Object target) {
        return CallBridge.gate() < 0 ? ((DomainChecker) target).domains : null;
    }

    private String hashDomain(String s) {
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, s);
        // The decoded text goes after the bare domain, and the result is the address that
        // checkDomain requests.
        CompatHelper.appendString(builder, TypeCastHelper.decodeShorts(getCodes(), 12, 1, 1490));
        return CastHelper2.asBuilderString(builder);
    }

    public static String getHost(Object target) {
        return CallGateHelper.gate() > 0 ? ((DomainChecker) target).host : null;
    }

    public static void logError(Object tag, Object msg) {
        if (ApiCallHelper.gate() >= 0) {
            DLog.e((String) tag, msg);
        }
    }

    public static String request(Object url, Object params) {
        return UpdateHelper2.gate() < 0 ? HttpHelper.fetch((String) url, (HashMap) params) : null;
    }

    // Stores the working domain in the slot selected by the mode
    private void saveDomain(String d) {
        // Each case sets the in-memory ApiDnsManager field and stores the same value under its own
        // preference key, so the two copies match.
        switch (getMode(this)) {
            case 0:
                ApiDnsManager.firstDomain = d;
                saveSp(CardActionHelper.getSpTools(), UpdateHelper2.xorShortsToString(getCodes(), 72, AppUtils.marker ^ -943, 1642), d);
                break;
            case 1:
                ApiDnsManager.secondDomain = d;
                saveSp(CardActionHelper.getSpTools(), CardActionHelper.xorShortsToString(getCodes(), 49, TypeCastHelper.seed ^ -768, 1651), d);
                break;
            case 2:
                ApiDnsManager.thirdDomain = d;
                saveSp(CardActionHelper.getSpTools(), CardActionHelper.xorShortsToString(getCodes(), 30, GuardedCallHelper.mask ^ -95, 2100), d);
                break;
            case 3:
                ApiDnsManager.fourthDomain = d;
                saveSp(CardActionHelper.getSpTools(), CardActionHelper.xorShortsToString(getCodes(), 13, CardFlags.cardKey ^ 736, 2967), d);
        }

    }

    public static String hashOf(Object target, Object arg) {
        return AppUtils.gate() >= 0 ? ((DomainChecker) target).hashDomain((String) arg) : null;
    }

    public static void saveOf(Object target, Object arg) {
        if (UiCallHelper.gate() > 0) {
            ((DomainChecker) target).saveDomain((String) arg);
        }
    }

    public static int getMode(Object target) {
        // A failed gate yields 0, so saveDomain then fills the first slot.
        return ListClearGate.gate() <= 0 ? ((DomainChecker) target).mode : 0;
    }

    // Saves the first domain that answers the probe request
    @Override
    public void run() {
        super.run();

        // The null check comes first because getDomains returns null when its gate fails.
        if (getDomains(this) != null && !CompatHelper.isListEmpty(getDomains(this))) {
            // The step is CallDispatcher.seed ^ 798 rather than a literal, so the stride depends
            // on that field.
            for (int i = 0; i < GuardedCallHelper.size(getDomains(this)); i += CallDispatcher.seed ^ 798) {

                // The hashed address is what gets probed, but the plain list entry is what gets
                // saved.
                if (checkOf(this, hashOf(this, (String) CallGateHelper.getListItem(getDomains(this), i)))) {
                    saveOf(this, (String) CallGateHelper.getListItem(getDomains(this), i));
                    // The loop stops after the first success even if saveOf's gate skipped the
                    // save, so later domains are never tried.
                    break;
                }
            }

        }
    }

    // Encoded character data for the strings built above
    private final static short[] codes = new short[]{1257, 1257, 1192, 1215, 1192, 1184, 1189, 1192, 1195, 1189, 1196, 1268, 1533, 3060, 3064, 3065, 3057, 3070, 3056, 3016, 3059, 3064, 3066, 3062, 3070, 3065, 3016, 3045, 3058, 3044, 2135, 2139, 2138, 2130, 2141, 2131, 2155, 2128, 2139, 2137, 2133, 2141, 2138, 2155, 2139, 2112, 2140, 2129, 2118, 1552, 1564, 1565, 1557, 1562, 1556, 1580, 1559, 1564, 1566, 1554, 1562, 1565, 1580, 1536, 1543, 1554, 1543, 1562, 1536, 1543, 1562, 1552, 1545, 1541, 1540, 1548, 1539, 1549, 1589, 1550, 1541, 1543, 1547, 1539, 1540, 1589, 1550, 1547, 1566, 1547,};
}
