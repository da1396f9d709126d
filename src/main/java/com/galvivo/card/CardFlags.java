/*
 * Holds a shared integer key and static helpers that turn stored constants back into working
 * values. Most methods XOR a fixed constant with the public, mutable cardKey, flagA does the same
 * with CastHelper.castFlag, and two methods rebuild strings, one from hex text and one from a
 * short array. The card views in this package XOR view ids with cardKey and call flagA as a gate
 * before reading their fields. Because cardKey is a non-final static, reassigning it changes every
 * constant getter and every id unmasked with it.
 */
package com.galvivo.card;

import com.galvivo.base.CastHelper;

import java.io.ByteArrayOutputStream;

public class CardFlags {
    /**
     * Shared mask: view holders XOR their view ids with it, and every constant getter below XORs
     * its constant with it.
     */
    public static int cardKey = 753;

    /**
     * Negative exactly when CastHelper.castFlag is zero or positive, because -845 has its sign bit
     * set and XOR flips the sign; callers test flagA() < 0 or <= 0 as a gate.
     */
    public static int flagA() {
        return CastHelper.castFlag ^ -845;
    }

    /**
     * Calls hashCode directly, so a null argument raises NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Hex-decodes the input and XORs it with a randomly built key string
    public static String decodeString(String encoded) {
        int i = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Builds the 15-entry lookup table 0 through e and, alongside it, a key of decimal
        // numbers; each entry is a random digit 0..9 XORed with j, so it lies in 0..15 and takes
        // one or two characters (j=9 with digit 7 gives "14"), making the key 15 to 30 characters
        // long.
        for (int j = 0; j < 15; j++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(j)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ j).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte, high nibble first, from their positions in the
        // table; an odd-length input makes charAt(i2 + 1) throw StringIndexOutOfBoundsException.
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i2)) << 4) | hexDigits.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] bArr = byteArrayOutputStream.toByteArray();
        int length = bArr.length;
        int length2 = keyDigits.length();
        // The key repeats through i3 % length2, so each byte is XORed with a digit character code
        // in 48..57.
        for (int i3 = 0; i3 < length; i3++) {
            bArr[i3] = (byte) (bArr[i3] ^ keyDigits.charAt(i3 % length2));
        }
        for (; i < bArr.length; i = "".length() + 1) {
        }
        // Bytes are turned into text with the platform default charset.
        return new String(bArr);
    }

    /**
     * Each of len shorts from position start is XORed with code and cast to char, e.g. 72 with
     * code 1 gives char 73; start + len must stay within input, and a negative len throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] input, int start, int len, int code) {
        char[] charArray = new char[len];
        for (int i = 0; i < len; i++) {
            charArray[i] = (char) (input[start + i] ^ code);
        }
        return new String(charArray);
    }

    /**
     * This and every getter below XOR a constant whose top bits are all set with cardKey; with
     * cardKey at 753 (0x2F1) this one returns 0xFFFFFFC7, i.e. -57, and all of them stay negative
     * while cardKey is non-negative.
     */
    public static int cardFlag() {
        return 0xfffffd36 ^ CardFlags.cardKey;
    }

    public static int cardGate() {
        return 0xfffffc7f ^ CardFlags.cardKey;
    }

    public static int cardGuard() {
        return 0xfffffcd6 ^ CardFlags.cardKey;
    }

    public static int cardState() {
        return 0xfffffe2c ^ CardFlags.cardKey;
    }

    public static int check() {
        return 0xfffffcae ^ CardFlags.cardKey;
    }

    public static int checkFlagState() {
        return 0xfffffdad ^ CardFlags.cardKey;
    }

    public static int checkFlags() {
        return 0xfffffead ^ CardFlags.cardKey;
    }

    public static int checkLong() {
        return 0xfffffc3c ^ CardFlags.cardKey;
    }

    public static int checkSetTagFlag() {
        return 0xfffffe5f ^ CardFlags.cardKey;
    }

    public static int checkState() {
        return 0xffffffe4 ^ CardFlags.cardKey;
    }

    public static int checkValue() {
        return 0xfffffc61 ^ CardFlags.cardKey;
    }

    public static int flag() {
        return 0xfffffcec ^ CardFlags.cardKey;
    }

    public static int flagGuard() {
        return 0xfffffdf8 ^ CardFlags.cardKey;
    }

    public static int flagLevel() {
        return 0xfffffe54 ^ CardFlags.cardKey;
    }

    public static int flagN() {
        return 0xfffffda5 ^ CardFlags.cardKey;
    }

    public static int flagOn() {
        return 0xfffffe71 ^ CardFlags.cardKey;
    }

    public static int flagState() {
        return 0xfffffdb7 ^ CardFlags.cardKey;
    }

    public static int gate() {
        return 0xfffffc5e ^ CardFlags.cardKey;
    }

    public static int gate2() {
        return 0xfffffcc4 ^ CardFlags.cardKey;
    }

    public static int gateState() {
        return 0xffffff6d ^ CardFlags.cardKey;
    }

    public static int getCardFlag() {
        return 0xffffffa3 ^ CardFlags.cardKey;
    }

    public static int getCardFlagLevel() {
        return 0xfffffda2 ^ CardFlags.cardKey;
    }

    public static int getCardState() {
        return 0xfffffdac ^ CardFlags.cardKey;
    }

    public static int getContainerGate() {
        return 0xfffffe5d ^ CardFlags.cardKey;
    }

    public static int getFlag() {
        return 0xfffffed7 ^ CardFlags.cardKey;
    }

    public static int getGuardValue() {
        return 0xfffffebc ^ CardFlags.cardKey;
    }

    public static int getValueB() {
        return 0xfffffc13 ^ CardFlags.cardKey;
    }

    public static int guard() {
        return 0xfffffee3 ^ CardFlags.cardKey;
    }

    public static int guard7() {
        return 0xfffffee6 ^ CardFlags.cardKey;
    }

    public static int guardC() {
        return 0xfffffc4d ^ CardFlags.cardKey;
    }

    public static int guardState() {
        return 0xffffff37 ^ CardFlags.cardKey;
    }

    public static int guardValue() {
        return 0xfffffea8 ^ CardFlags.cardKey;
    }

    public static int isEnabled() {
        return 0xffffff85 ^ CardFlags.cardKey;
    }

    public static int level() {
        return 0xffffff23 ^ CardFlags.cardKey;
    }

    public static int mode() {
        return 0xfffffcc0 ^ CardFlags.cardKey;
    }

    public static int probe() {
        return 0xfffffff6 ^ CardFlags.cardKey;
    }

    public static int setupLevel() {
        return 0xfffffd3b ^ CardFlags.cardKey;
    }

    public static int state() {
        return 0xfffffec9 ^ CardFlags.cardKey;
    }

    /**
     * Its constant differs from setupLevel's only in the lowest bit, so the two results always
     * differ by exactly that bit.
     */
    public static int checkCardFlag() {
        return 0xfffffd3a ^ CardFlags.cardKey;
    }

    public static int gateLevel() {
        return 0xfffffe57 ^ CardFlags.cardKey;
    }

    public static int getState() {
        return 0xfffffc8e ^ CardFlags.cardKey;
    }

    public static int guardCard() {
        return 0xfffffdb5 ^ CardFlags.cardKey;
    }
}
