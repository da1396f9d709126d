/*
 * Holds one static cache map shared by every subclass. Its instance initializer prints a float
 * parsed from unpacked text when GuardedCallHelper.state() is at most 0.
 */
package com.galvivo.utils.utils;

import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CallHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * sp的相关操作
 */
public abstract class BaseSPClass {
    /**
     * 缓存
     */
    private static Map<String, Object> cache = new HashMap<>();

    {
        if (GuardedCallHelper.state() <=
                0) {
            System.out.println(Float.parseFloat(CallHelper.unpackString(
                    "SoNSsrgLjZ" +
                    "YK8rhtdE5g1Mx")));
        }
    }
}
