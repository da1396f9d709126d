package com.galvivo.card;

import com.galvivo.base.CastHelper;

import java.io.ByteArrayOutputStream;

public class CardFlags {
    public static int cardKey = 753;

    /**
     * -845 has its sign bit set, so the result is negative exactly when flagB is zero or positive.
     * For example, flagB 0 gives -845.
     */
    public static int flagA() {
        return CastHelper.flagB ^ -845;
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Hex-decodes the input and XORs it with a randomly built key string
    public static String decodeString(String encoded) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int j = 0; j < 15; j++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Needs an even-length input, and each character pair becomes one byte. For example, "1a"
        // gives (1 << 4) | 10 = 26.
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i2)) << 4) | hexDigits.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = bArr.length;
        int length2 = keyDigits.length();
        for (int i3 = 0; i3 < length; i3++) {
            bArr[i3] = (byte) (bArr[i3] ^ keyDigits.charAt(i3 % length2));
        }
        for (; i < bArr.length; i = "".length() + 1) {
        }
        // Decodes with the platform default charset.
        return new String(bArr);
    }

    /**
     * Each char is input[start + i] XOR code, so 0x41 with code 0x20 gives 0x61. start + len must
     * not exceed input.length.
     */
    public static String decodeChars(short[] input, int start, int len, int code) {
        char[] charArray = new char[len];
        for (int i = 0; i < len; i++) {
            charArray[i] = (char) (input[start + i] ^ code);
        }
        return new String(charArray);
    }
}
