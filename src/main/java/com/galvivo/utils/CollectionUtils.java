/*
 * Null-safe emptiness check for collections, alongside a constructor that only runs a gated
 * console print.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.update.ApiCallHelper;

import java.util.Collection;

public class CollectionUtils {
    public CollectionUtils() {
        if (NativeBridge.gate() >= 0) {
            Integer integer = Integer.valueOf(CompatViewHelper.decodeText("X4WAt6Ap4zAR34wyyCLvtZZ2V"));
            System.out.println(integer);
        }
    }

    /**
     * A null collection counts as empty; otherwise the result depends on ApiCallHelper.sizeOf
     * being zero or less.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || ApiCallHelper.sizeOf(list) <= 0;
    }
}
