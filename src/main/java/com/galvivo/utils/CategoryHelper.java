/*
 * Lazily created singleton that answers two questions about categories. It reports whether a
 * fetched RespCategory list differs from the copy cached in shared preferences. It also maps a
 * category type id to its display name in the ConfigCateList held by a PreloadManager. The
 * comparison encodes the list with the same cache key and preference key that CategoryHelper$1
 * uses when saving. Static helpers wrap each cast and lookup behind a gate and return null, 0 or
 * false when the gate fails.
 */
package com.galvivo.utils;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.ConfigCateList;
import com.galvivo.net.data.RespCategory;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.List;

public class CategoryHelper {
    public CategoryHelper() {
        if (CompatCallBridge.check() >= 0) {
            Long l = Long.decode(CompatViewHelper.decodeText("KPdT33eFH8oPAWy4"));
            System.out.println(l);
        }
    }

    /**
     * Assigned only in getInstance, which takes no lock, so concurrent first calls can each build
     * an instance.
     */
    private static CategoryHelper instance = null;

    public static CategoryHelper getInstance() {
        if (peekInstance() == null) {
            instance = new CategoryHelper();
        }
        return peekInstance();
    }

    // Compares the serialized list with the copy stored in preferences.
    private boolean isChanged(List<RespCategory> categories) {
        String value = CompatUtils.encodeList(CompatHelper.cacheKey(), categories);
        // The freshly encoded value also serves as the default for readString, so when nothing is
        // stored yet the two strings match and the list counts as unchanged.
        boolean changed = !CompatViewHelper.equalsSafe(value,
                readString(CardActionHelper.getSpTools(), CastHelper.keyName(), value));
        return changed;
    }

    /**
     * Scans the config list linearly and returns the name of the first entry whose type id equals
     * typeId. A missing list yields null, while a list with no match yields
     * AdUiHelper.defaultName().
     */
    public String getNameByType(int typeId) {
        ConfigCateList cateBeanList = getCateListFrom(CallHelper.getSource());
        if (cateBeanList == null) {
            return null;
        }
        for (int i = 0; i < CallGateHelper.sizeOf(cateBeanList); i += IntSeeds.stepSeed ^ 0xfffffe93) {
            // On a match the entry is fetched a second time to read its name.
            if (typeIdOf((ConfigCateList.CateBean) UiCallHelper.getListItem(cateBeanList, i)) == typeId) {
                return nameOf((ConfigCateList.CateBean) UiCallHelper.getListItem(cateBeanList, i));
            }
        }
        return AdUiHelper.defaultName();
    }

    /**
     * Returns 0 instead of reading the bean when GuardedCallHelper.gate() is not positive.
     */
    public static int typeIdOf(Object obj) {
        if (GuardedCallHelper.gate() > 0) {
            return ((ConfigCateList.CateBean) obj).getTypeId();
        }
        return 0;
    }

    public static String nameOf(Object obj) {
        if (CallBridge.bridgeCallGuard() <= 0) {
            return ((ConfigCateList.CateBean) obj).getName();
        }
        return null;
    }

    /**
     * Static entry used by CategoryHelper$1.changedFlag; it returns false, meaning no TabEvent is
     * posted, when AdUiHelper.gate() is positive.
     */
    public static boolean isChangedOn(Object obj, Object obj2) {
        if (AdUiHelper.gate() <= 0) {
            return ((CategoryHelper) obj).isChanged((List<RespCategory>) obj2);
        }
        return false;
    }

    /**
     * The source must be a PreloadManager; null is returned when NativeBridge.gate() is positive.
     */
    public static ConfigCateList getCateListFrom(Object obj) {
        if (NativeBridge.gate() <= 0) {
            return ((PreloadManager) obj).getCateList();
        }
        return null;
    }

    public static CategoryHelper peekInstance() {
        if (CardFlags.gate() <= 0) {
            return instance;
        }
        return null;
    }

    /**
     * Reads through BaseSPTools.getString with obj3 as the default, or returns null when
     * AppUtils.gate() is not positive.
     */
    public static String readString(Object obj, Object obj2, Object obj3) {
        if (AppUtils.gate() > 0) {
            return ((BaseSPTools) obj).getString((String) obj2, (String) obj3);
        }
        return null;
    }
}
