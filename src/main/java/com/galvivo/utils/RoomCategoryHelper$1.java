/*
 * A response listener that receives the room category list, serializes it to JSON with a shared
 * type token and stores the text in shared preferences under the room category key. onSuccess
 * casts the response and passes it to dispatch. dispatch calls cacheCategories on the same
 * listener when NativeBridge.checkLevel() is zero or less. cacheCategories hands the JSON to
 * putSpString, which writes only when AndroidCallGuards.checkLevel() is negative.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.data.RespRoomCategory;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

import java.util.List;

class RoomCategoryHelper$1 extends OnHttpStateListener {

    @Override
    public void onSuccess(Object respData) throws Throwable {
        List<RespRoomCategory> data = (List<RespRoomCategory>) respData;
        // The listener passes itself as the instance, so dispatch can call cacheCategories on it
        // from a static context.
        dispatch(this, data);
        if (UiCallHelper.checkState() <= 0) {
            Integer integer = Integer.valueOf(AndroidCallGuards.decodeScrambled("f0M1x5m3rcDb55n"));
            System.out.println(integer);
        }
    }

    /**
     * 缓存房间分类到sp里面
     */
    public void cacheCategories(List<RespRoomCategory> data) throws Throwable {
        // A null list is skipped and leaves any previously cached text in place, while an empty
        // list is still serialized and written.
        if (data != null) {
            String dataStr = CompatUtils.toJson(CompatHelper.typeToken(), data);
            putSpString(CardActionHelper.getSpTools(), CallGateHelper.roomCategoryKey(), dataStr);
        }

    }

    public static void putSpString(Object sp, Object key, Object value) {
        // When the level is zero or above, nothing is stored and no error is raised.
        if (AndroidCallGuards.checkLevel() >= 0) {
            return;
        }
        ((BaseSPTools) sp).putString((String) key, (String) value);
    }

    public static void dispatch(Object instance, Object param) {
        try {
            if (NativeBridge.checkLevel() <= 0) {
                ((RoomCategoryHelper$1) instance).cacheCategories((List) param);
            }
            if (CompatUtils.checkLevel() <= 0) {
                String s = CastHelper.unscrambleText("VKDrcwgoa9CEIVhECda");
                System.out.println(s);
            }
        } catch (Throwable e) {
            // Any throwable, checked or unchecked, leaves unchanged. The throw keyword only
            // satisfies the compiler, because rethrow never returns normally.
            throw rethrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
