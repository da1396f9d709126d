/*
 * Supplies one lazily built, shared Gson whose boolean, int and long handling, for both primitive
 * and boxed forms, goes through lenient adapters. Each adapter peeks the next token, maps it
 * through GsonWrapper$4.tokenMap to a case number, and turns JSON null, numbers and strings into a
 * value rather than failing. Any other token raises IllegalStateException with a decoded message
 * followed by the token. The adapters are set in the static initializer, so createGson receives
 * them already built.
 */
package com.galvivo.utils.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.update.ApiCallHelper;

import java.io.IOException;

public final class GsonWrapper {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built Gson to other
     * threads.
     */
    private static volatile Gson gson;

    // 编码后的字符串常量，运行时解码
    private static final short[] BOOLEAN_STRINGS = {3215, 496, 1090, 1151, 1143, 1122, 1124, 1139, 1122, 1123, 1063,
            1093, 1096, 1096, 1099, 1090, 1094, 1097, 1063, 1128, 1141, 1063, 1097, 1106, 1098, 1093, 1090, 1109, 1063,
            1125, 1138, 1139, 1063, 1136, 1126, 1140, 1063};

    /**
     * A helper decodes elements 0 to 24 of this array, with its key, into the integer adapter's
     * error text.
     */
    private static final short[] INTEGER_STRINGS = {1213, 1152, 1160, 1181, 1179, 1164, 1181, 1180, 1240, 1201, 1174,
            1164, 1181, 1183, 1181, 1162, 1240, 1178, 1165, 1164, 1240, 1167, 1177, 1163, 1240};

    private static final short[] LONG_STRINGS = {1437, 1440, 1448, 1469, 1467, 1452, 1469, 1468, 1528, 1428, 1463,
            1462, 1471, 1528, 1466, 1453, 1452, 1528, 1455, 1465, 1451, 1528};

    private static final TypeAdapter<Boolean> booleanAdapter;

    private static final TypeAdapter<Integer> integerAdapter;

    private static final TypeAdapter<Long> longAdapter;

    /**
     * Tokens left at 0 in the table reach the default branch of each adapter's switch.
     */
    private static int[] tokenSwitchMap() {
        return GsonWrapper$4.tokenMap;
    }

    public static Gson getInstance() {
        if (gson == null) {
            // 双重检查加锁
            synchronized (GsonWrapper.class) {
                if (gson == null) {
                    gson = createGson();
                }
            }
        }
        return gson;
    }

    private static TypeAdapter<Boolean> getBooleanAdapter() {
        return booleanAdapter;
    }

    private static TypeAdapter<Integer> getIntegerAdapter() {
        return integerAdapter;
    }

    private static TypeAdapter<Long> getLongAdapter() {
        return longAdapter;
    }

    /**
     * Registering both Integer.TYPE and Integer.class makes int and Integer fields share the same
     * lenient parsing, and likewise for boolean and long.
     */
    private static Gson createGson() {
        return new GsonBuilder()
            .registerTypeAdapter(Boolean.TYPE, getBooleanAdapter())
            .registerTypeAdapter(Boolean.class, getBooleanAdapter())
            .registerTypeAdapter(Integer.TYPE, getIntegerAdapter())
            .registerTypeAdapter(Integer.class, getIntegerAdapter())
            .registerTypeAdapter(Long.TYPE, getLongAdapter())
            .registerTypeAdapter(Long.class, getLongAdapter())
            .create();
    }

    static {
        booleanAdapter = new TypeAdapter<Boolean>() {
            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                // A null Boolean is written as JSON null, while the integer and long adapters
                // write 0 for null.
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                // For example, a NUMBER token looks up its ordinal, gets 3, and is read as an int.
                switch(tokenSwitchMap()[token.ordinal()]) {
                    case 1:
                        return in.nextBoolean();
                    case 2:
                        in.nextNull();
                        // The null is consumed so the reader advances, and the result is false,
                        // never null.
                        return Boolean.FALSE;
                    case 3:
                        // 0 gives false and any other int gives true, so 2 becomes true; 1.5 makes
                        // nextInt throw NumberFormatException.
                        return in.nextInt() != 0;
                    case 4:
                        String value = in.nextString();
                        // The string is first compared with two decoded constants, each taken from
                        // a one-element slice; otherwise parseBoolean returns true only for "true"
                        // in any case, so "yes" gives false.
                        if (CardActionHelper.xorShortsToString(BOOLEAN_STRINGS, 0, 1, 3262).equals(value)) {
                            return Boolean.TRUE;
                        }
                        if (CompatViewHelper.decodeShorts(BOOLEAN_STRINGS, 1, 1, 448).equals(value)) {
                            return Boolean.FALSE;
                        }
                        return Boolean.parseBoolean(value);
                    default:
                        // Objects and arrays map to 0 and land here; the message text comes from
                        // elements 2 to 36.
                        throw new IllegalStateException(CallHelper.xorShortsToString(BOOLEAN_STRINGS, 2, 35, 1031) + token);
                }
            }
        };
        integerAdapter = new TypeAdapter<Integer>() {
            @Override
            public void write(JsonWriter out, Integer value) throws IOException {
                if (value == null) {
                    // A null Integer is written as 0 rather than JSON null.
                    out.value(0);
                } else {
                    out.value(value);
                }
            }

            @Override
            public Integer read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                switch(tokenSwitchMap()[token.ordinal()]) {
                    // BOOLEAN maps to 1, which has no case here, so a JSON true falls to the
                    // default and throws.
                    case 2:
                        in.nextNull();
                        return 0;
                    case 3:
                        // nextInt throws for non-integral or out-of-range numbers such as
                        // 3000000000.
                        return in.nextInt();
                    case 4:
                        String value = in.nextString();
                        try {
                            // "12" gives 12, while "abc", "" or "3000000000" all give 0.
                            return Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            return 0;
                        }
                    default:
                        throw new IllegalStateException(ApiCallHelper.decodeShorts(INTEGER_STRINGS, 0, 25, 1272) + token);
                }
            }
        };
        longAdapter = new TypeAdapter<Long>() {
            @Override
            public void write(JsonWriter out, Long value) throws IOException {
                if (value == null) {
                    out.value(0);
                } else {
                    out.value(value);
                }
            }

            @Override
            public Long read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                switch(tokenSwitchMap()[token.ordinal()]) {
                    case 2:
                        in.nextNull();
                        return 0L;
                    case 3:
                        // nextLong accepts any integral number within long range.
                        return in.nextLong();
                    case 4:
                        String value = in.nextString();
                        try {
                            // "9223372036854775808" exceeds Long.MAX_VALUE, so it is caught and
                            // read as 0.
                            return Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            return 0L;
                        }
                    default:
                        throw new IllegalStateException(CallDispatcher.decodeShorts(LONG_STRINGS, 0, 22, 1496) + token);
                }
            }
        };
    }
}
