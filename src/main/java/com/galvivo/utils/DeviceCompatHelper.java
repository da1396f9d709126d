/*
 * Lazily created singleton that returns integer mode values. Most values depend on whether
 * AppUtils.canProceed(this) succeeds, and a few also branch on CastHelper2.flagSet(). Each derived
 * value XORs a static from another class with a constant, so the result depends on those statics
 * as much as on the literals here. isAvailable combines a ConfigSystemCommon enabled flag with a
 * Context-based flag from CommonUtilsWrapper, and checkFlag tests a bit of a value drawn from the
 * same flag source.
 */
package com.galvivo.utils;

import android.content.Context;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.ConfigSystemCommon;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.global.CommonUtilsWrapper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class DeviceCompatHelper {
    public DeviceCompatHelper() {
        if (UiCallHelper.gate() <= 0) {
            Integer integer = Integer.decode(CardActionHelper.decodeString("SSm4uqIkzc3EgP"));
            System.out.println(integer);
        }
    }

    /**
     * Assigned only in getInstance, without locking.
     */
    private static DeviceCompatHelper instance = null;

    public static DeviceCompatHelper getInstance() {
        if (peekInstance() == null) {
            instance = new DeviceCompatHelper();
        }
        return peekInstance();
    }

    /**
     * Two conditions give four cases. Flag set and proceeding returns mode; flag set without
     * proceeding returns the same expression as getFallbackMode. Flag clear and proceeding returns
     * a third value, and flag clear without proceeding returns mode again.
     */
    public int getPrimaryMode() {
        int mode = CompatViewHelper.sentinelValue ^ 0x388;
        if (CastHelper2.flagSet()) {
            if (AppUtils.canProceed(this)) {
                return mode;
            } else {
                return ResponseHelper.baseValue ^ 0x222;
            }
        } else {
            if (AppUtils.canProceed(this)) {
                return AdUiHelper.defaultCode ^ 0x3ac;
            } else {
                return mode;
            }
        }
    }

    /**
     * Falls back to the literal 1 when canProceed fails, the same pattern used by getTertiaryMode,
     * getQuinaryMode, getFallbackMode and getDefaultMode.
     */
    public int getSecondaryMode() {
        if (AppUtils.canProceed(this)) {
            return CompatHelper.baseValue ^ 0x13e;
        } else {
            return 1;
        }
    }

    public int getTertiaryMode() {
        if (AppUtils.canProceed(this)) {
            return UpdateHelper2.magicCode ^ 0x337;
        } else {
            return 1;
        }
    }

    /**
     * Each of the four branches derives its result from a different static, so no case returns a
     * literal.
     */
    public int getQuaternaryMode() {
        if (CastHelper2.flagSet()) {
            if (AppUtils.canProceed(this)) {
                return StringSplitter.seed ^ 0xfffffdae;
            } else {
                return CastHelper2.magicValue ^ 0xfffffddf;
            }
        } else {
            if (AppUtils.canProceed(this)) {
                return ApiBridge.DEFAULT_VALUE ^ 0x20d;
            } else {
                return CompatHelper.baseValue ^ 0x13f;
            }
        }
    }

    public int getQuinaryMode() {
        if (AppUtils.canProceed(this)) {
            return AdUiHelper.defaultCode ^ 0x3aa;
        } else {
            return 1;
        }
    }

    /**
     * Unlike the getters that fall back to 1, the failure branch here is also derived, from
     * GuardedCallHelper.mask.
     */
    public int getNonaryMode() {
        if (AppUtils.canProceed(this)) {
            return CompatCallBridge.mask ^ 0x25e;
        } else {
            return GuardedCallHelper.mask ^ 0xffffffb0;
        }
    }

    /**
     * Position 0 skips canProceed and converts CastHelper.getCodeValue(); any other position gives
     * the same result as getFallbackMode.
     */
    public int getModeForCode(int position) {
        if (position == 0) {
            return CompatCallBridge.convert(CastHelper.getCodeValue());
        } else {
            if (AppUtils.canProceed(this)) {
                return ResponseHelper.baseValue ^ 0x222;
            } else {
                return 1;
            }
        }
    }

    public int getFallbackMode() {
        if (AppUtils.canProceed(this)) {
            return ResponseHelper.baseValue ^ 0x222;
        } else {
            return 1;
        }
    }

    /**
     * Only codes 2 and 3 are remapped, and only when canProceed succeeds. For example, 3 becomes
     * 5, while 1 or 4 come back unchanged, as does every code when canProceed fails.
     */
    public int mapCode(int code) {
        if (AppUtils.canProceed(this)) {
            if (code == 2) {
                return CompatUtils.DEFAULT_SIZE ^ 0x44;
            }
            if (code == 3) {
                return 5;
            }
        }
        return code;
    }

    public int getDefaultMode() {
        if (AppUtils.canProceed(this)) {
            return UiCallHelper.flagValue ^ 0xffffffca;
        } else {
            return 1;
        }
    }

    public int getCompatMode() {
        if (AppUtils.canProceed(this)) {
            return NativeBridge.baseCode ^ 0x8b;
        } else {
            return ApiBridge.DEFAULT_VALUE ^ 0x20b;
        }
    }

    /**
     * Returns false early when the common config is not enabled, so in that case the Context flag
     * is never fetched.
     */
    public boolean isAvailable() {
        ConfigSystemCommon common = getSystemCommon();
        if (!isCommonEnabled(common)) {
            return false;
        }
        Boolean flag = getWrapperFlag(CompatUtils.getFlagSource());
        return CastHelper.unboxBoolean(flag);
    }

    public static boolean isCommonEnabled(Object common) {
        if (UiCallHelper.gate() > 0) {
            return ((ConfigSystemCommon) common).isEnabled();
        }
        return false;
    }

    /**
     * Returns the shared ConfigSystemCommon instance only when AndroidCallGuards.isEnabled() is
     * negative, otherwise null.
     */
    public static ConfigSystemCommon getSystemCommon() {
        if (AndroidCallGuards.isEnabled() < 0) {
            return ConfigSystemCommon.getInstance();
        }
        return null;
    }

    // Masks the derived value and checks for the 32 flag.
    public static boolean checkFlag() {
        Object obj = CompatUtils.wrapValue(NativeBridge.unwrap(CompatUtils.getFlagSource()));
        int i = CallHelper.magicNumber ^ 797;
        int process = GuardedCallHelper.intValue(obj);
        // Equality with 32 requires bit 5 set in both i and process, with no other bit of i also
        // set in process. For example, i of 0x30 with process 0x20 passes, but process 0x30 fails.
        return (i & process) == 32;
    }

    /**
     * The flag source is cast to Context, so CompatUtils.getFlagSource() must supply one; null is
     * returned when UpdateHelper2.gate() is not negative.
     */
    public static Boolean getWrapperFlag(Object context) {
        if (UpdateHelper2.gate() < 0) {
            return CommonUtilsWrapper.getFlag((Context) context);
        }
        return null;
    }

    /**
     * Returns the stored instance while UiCallHelper.gate() is non-negative, otherwise null, which
     * makes getInstance build a new one.
     */
    public static DeviceCompatHelper peekInstance() {
        if (UiCallHelper.gate() >= 0) {
            return instance;
        }
        return null;
    }
}
