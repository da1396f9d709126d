/*
 * Handles a successful HTTP response that carries a list of categories for CategoryHelper.
 * onSuccess passes the list through dispatchHandle to handleCategories. That method first asks the
 * owning helper whether the list differs from the cached copy, then removes entries of type 2 in
 * place. It saves the rest, serialized, in shared preferences under CastHelper.keyName() and posts
 * a TabEvent(1) only when a change was found. Static accessors wrap each cast or call behind a
 * gate check and return null or false when the check fails.
 */
package com.galvivo.utils;

import com.galvivo.CallBridge;
import com.galvivo.UiCallHelper;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.event.TabEvent;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.RespCategory;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.Iterator;
import java.util.List;

class CategoryHelper$1 extends OnHttpStateListener {
    /**
     * Owning CategoryHelper whose isChanged decides whether a TabEvent is posted; it is read only
     * through helperOf.
     */
    CategoryHelper helper;

    /**
     * Writes value under key str through BaseSPTools.putString, but only when
     * CallBridge.bridgeCallGuard() is negative; otherwise the write is skipped without any signal
     * to the caller.
     */
    public static void saveString(Object obj, Object str, Object value) {
        if (CallBridge.bridgeCallGuard() < 0) {
            ((BaseSPTools) obj).putString((String) str, (String) value);
        }
    }

    @Override
    public void onSuccess(Object result) throws Throwable {
        // The response object is cast to List here and treated as a List of RespCategory
        // downstream, so a result of another type fails with ClassCastException.
        dispatchHandle(this, (List) result);
        if (CardActionHelper.checkActive() <= 0) {
            long parseLong = Long.parseLong(UiCallHelper.decodeString("ZX1ZNBQhfSm0haWUvZAl0e"));
            System.out.println(parseLong);
        }
    }

    /**
     * Any Throwable from handleCategories, checked ones included, is thrown again unchanged
     * through rethrow rather than wrapped, even though this method declares no exceptions.
     */
    public static void dispatchHandle(Object obj, Object obj2) {
        try {
            if (CompatViewHelper.checkB() >= 0) {
                ((CategoryHelper$1) obj).handleCategories((List) obj2);
            }
            if (ApiCallHelper.gate() <= 0) {
                Float f = Float.valueOf(CardFlags.decodeString("9eNsr7TIxdi9vUbgpPy"));
                System.out.println(f);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static CategoryHelper helperOf(Object obj) {
        if (ApiCallHelper.gate() > 0) {
            return ((CategoryHelper$1) obj).helper;
        }
        return null;
    }

    public void handleCategories(List<RespCategory> categories) throws Throwable {
        if (categories != null) {
            // Computed before the type-2 removal and the save below, so the comparison runs
            // against the previously stored value rather than the one about to be written.
            boolean changedFlag = changedFlag(helperOf(this), categories);
            Iterator it = StringSplitter.iterator(categories);
            // Categories of type 2 are dropped before caching.
            while (UiCallHelper.hasNextSafe(it)) {
                // Matching elements are removed through the same iterator that walks the list,
                // which is how a List can be edited during iteration without a
                // ConcurrentModificationException.
                if (CastHelper2.shortEquals(typeOf((RespCategory) BaseCastHelper.nextItem(it)),
                        CallBridge.boxShort((short) 2))) {
                    AppUtils.removeCurrent(it);
                }
            }
            // The list is encoded after filtering, so entries of type 2 never reach the cache.
            String str = CompatUtils.encodeList(CompatHelper.cacheKey(), categories);
            saveString(CardActionHelper.getSpTools(), CastHelper.keyName(), str);
            // A null list skips this whole block, so no event is posted and the cached string is
            // left as it was.
            if (changedFlag) {
                NativeBridge.postEvent(CallBridge.eventBus(), new TabEvent(1));
            }
        }
        if (NativeBridge.gate() >= 0) {
            Double d = Double.valueOf(AndroidCallGuards.decodeScrambled("IFaX7B4o2ZfuwBeFdtIF6E9LkzIzN"));
            System.out.println(d);
        }
    }

    public static boolean changedFlag(Object obj, Object categories) {
        if (CompatUtils.gate() > 0) {
            return CategoryHelper.isChangedOn((CategoryHelper) obj, (List<RespCategory>) categories);
        }
        return false;
    }

    public static Short typeOf(Object cast) {
        if (UiCallHelper.gate() > 0) {
            return ((RespCategory) cast).getType();
        }
        return null;
    }

    /**
     * Casts to an inferred Throwable type so that checked exceptions pass through methods that
     * declare none; the RuntimeException return type only lets callers write throw rethrow(th),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
