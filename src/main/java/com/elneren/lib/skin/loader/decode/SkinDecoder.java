package com.elneren.lib.skin.loader.decode;

import java.nio.charset.StandardCharsets;

/**
 * Skin files are zip archives encoded byte by byte with the skin key (XOR, the key repeating).
 */
public class SkinDecoder {

    public static byte[] decode(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return out;
    }
}
