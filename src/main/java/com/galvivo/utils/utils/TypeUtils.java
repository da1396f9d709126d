/*
 * Builds an instance of any class through its constructor that takes one Context, returning null
 * instead of throwing on failure.
 */
package com.galvivo.utils.utils;

import android.content.Context;

import com.galvivo.card.CardFlags;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.BridgeUtils;

public class TypeUtils {
    public TypeUtils() {
        if (BridgeUtils.checkLevel() >= 0) {
            Float value = Float.valueOf(CardFlags.decodeString("P2e0oWZQENXQPEn"));
            System.out.println(value);
        }
    }

    /**
     * A missing constructor or one that throws is caught, its trace printed, and null returned, so
     * callers must check the result.
     */
    public static <T> T createInstance(Class<T> clazz, Context context) {
        try {
            // Invokes the constructor taking a single Context
            return (T) BridgeUtils.newInstanceSafe(CallHelper.getConstructor(clazz, new Class[]{Context.class}), new Object[]{context});
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        return null;
    }
}
