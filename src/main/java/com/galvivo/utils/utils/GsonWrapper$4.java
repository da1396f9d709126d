/*
 * Builds a table from Gson's JsonToken ordinals to small case numbers that GsonWrapper's adapters
 * switch on; tokens not set here keep 0.
 */
package com.galvivo.utils.utils;

import com.google.gson.stream.JsonToken;

// JsonToken 到 switch 分支编号的映射
class GsonWrapper$4 {
    static final int[] tokenMap = new int[JsonToken.values().length];

    static {
        // Each entry has its own try, so an absent enum constant skips only that entry and leaves
        // the rest filled.
        try {
            tokenMap[JsonToken.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            tokenMap[JsonToken.NULL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            tokenMap[JsonToken.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            tokenMap[JsonToken.STRING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
