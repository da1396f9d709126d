/*
 * Singleton BaseSPTools bound to the preference file named by CallGateHelper.getSpFileName(). Its
 * second constructor argument is built from the codes table through
 * CardActionHelper.xorShortsToString. The instance is first created when SingleHolder is loaded,
 * through the package-private constructor. getInstance builds a replacement under a class lock
 * only if peekInstance reports null.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CardActionHelper;

public class DefaultSPTools extends BaseSPTools {
    /**
     * Input to xorShortsToString in the private constructor; it is read through getCodes, which
     * returns null unless AndroidCallGuards.isEnabled() is negative.
     */
    private static final short[] codes = new short[] { 1207, 1204, 1200, 1163, 1163, 1160, 1175 };

    public static short[] getCodes() {
        if (AndroidCallGuards.isEnabled() < 0) {
            return codes;
        }
        return null;
    }

    private static class SingleHolder {
        private SingleHolder() {
            if (AdUiHelper.gate() >= 0) {
                Integer integer = Integer.decode(CardFlags.decodeString("SMREisniJy7vt2sRgX1e"));
                System.out.println(integer);
            }
        }

        /**
         * Holder idiom: the JVM initializes this field once, on first access to SingleHolder, and
         * class initialization is thread-safe.
         */
        static DefaultSPTools instance = new DefaultSPTools(null);

    }

    /**
     * Both super arguments are computed inline because Java allows no statements before the super
     * call.
     */
    private DefaultSPTools() {
        super(CallGateHelper.getSpFileName(),
                CardActionHelper.xorShortsToString(getCodes(),
                        0,
                        UiCallHelper.flagValue ^ 0xffffffcf,
                        1252));
        if (AppUtils.gate() <= 0) {
            Float f = Float.valueOf(CardActionHelper.decodeString("7xyCBhsyFOgwY89nGXW0N8"));
            System.out.println(f);
        }
    }

    /**
     * The parameter only selects this overload; SingleHolder passes null.
     */
    DefaultSPTools(DefaultSPTools$1 access) {
        this();
        if (CastHelper.check() >= 0) {
            Integer integer = Integer.decode(ResponseHelper.decodeString("sUB64XgTJKj9jG8tJeFl8mI"));
            System.out.println(integer);
        }
    }

    public static DefaultSPTools peekInstance() {
        if (BaseCastHelper.gate() <= 0) {
            return SingleHolder.instance;
        }
        return null;
    }

    /**
     * Double-checked creation: the first check avoids the lock on the common path, and the second
     * check inside the lock stops two threads from both replacing the instance.
     */
    public static DefaultSPTools getInstance() {
        if (peekInstance() == null) {
            synchronized (DefaultSPTools.class) {
                if (peekInstance() == null) {
                    SingleHolder.instance = new DefaultSPTools();
                }
            }
        }
        return peekInstance();
    }
}
