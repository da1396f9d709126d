/*
 * Records and checks a per-drama marker in the key-value cache. shareDrama builds a key from a
 * prefix decoded at offset 6 plus the drama id, and stores an encoded value under it. isShareable
 * builds its key from the prefix at offset 0 plus the id, looks the key up and passes the parsed
 * value to ApiCallHelper.validate. Both return early on a null drama. Both rely on
 * getEncodedTable, which returns the prefix table only when UpdateGuard.checkLevel() is negative.
 */
package com.galvivo.utils;

import com.galvivo.CallBridge;
import com.galvivo.base.MaskHolder;
import com.galvivo.base.StringBridge;
import com.galvivo.db.service.KeyValueCacheService;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateGuard;
import com.galvivo.utils.utils.CardActionHelper;

public class ShareHelper {

    public ShareHelper() {
        if (StringBridge.checkLevel() <= 0) {
            Integer integer = Integer.decode(BridgeUtils.decodeHexXor("wKu"));
            System.out.println(integer);
        }
    }


    public static boolean isShareable(DramaBean dramaBean) {
        if (dramaBean == null) {
            return false;
        }
        // For example, with id 42 the key is the decoded prefix followed by the digits 42, giving
        // each drama its own entry.
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CompatHelper.xorShortsToString(getEncodedTable(), 0, CompatCallBridge.mask ^ 0x25c, 2086));
        CardActionHelper.appendInt(builder, getBeanId(dramaBean));

        String timeStr = lookupCache(StringBridge.stringOf(builder));

        // With no cached value, the drama counts as not shareable and validate is never called.
        if (CompatCallBridge.isEmpty(timeStr)) {
            return false;
        }

        return ApiCallHelper.validate(StringSplitter.parse(timeStr));
    }

    public static void shareDrama(DramaBean dramaBean) {
        if (dramaBean == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getEncodedTable(), 6, MaskHolder.bias ^ 0x3d9, 1675));
        CardActionHelper.appendInt(builder, getBeanId(dramaBean));

        // The stored value comes from StringBridge.keyName() passed through ApiCallHelper.encode
        // and does not depend on the drama.
        putCache(StringBridge.stringOf(builder), ApiCallHelper.encode(StringBridge.keyName()));
    }

    public static int getBeanId(Object dramaBean) {
        // When CallBridge.getLevel() is positive, every drama maps to id 0, so keys built for
        // different dramas become identical.
        if (CallBridge.getLevel() <= 0) {
            return ((DramaBean) dramaBean).getId();
        }
        return 0;
    }

    public static String lookupCache(Object key) {
        // When ResponseHelper.guardCheck() is zero or less, this returns null, which callers
        // cannot tell apart from a missing entry.
        if (ResponseHelper.guardCheck() > 0) {
            return KeyValueCacheService.getValue((String) key);
        }
        return null;
    }

    public static void putCache(Object key, Object val) {
        if (CallBridge.getLevel() <= 0) {
            KeyValueCacheService.putValue((String) key, (String) val);
        }
    }

    /**
     * The table holds 12 entries, and the two callers start reading at offsets 0 and 6.
     */
    public static short[] getEncodedTable() {
        if (UpdateGuard.checkLevel() < 0) {
            return encodedTable;
        } else {
            return null;
        }
    }

    // Encoded cache key prefixes
    private static final short[] encodedTable = {0x855,0x84e,0x847,0x854,0x843,0x879,0x6f8,0x6e3,0x6ea,0x6f9,0x6ee,0x6d4};
}
