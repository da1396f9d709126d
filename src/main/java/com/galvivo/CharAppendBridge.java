package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CharAppendBridge {

    public static int key;

    public static int guard() {
        return 0x2b6 ^ key;
    }

    public static StringBuilder append(Object builder, char c) {
        return ((StringBuilder) builder).append(c);
    }
}
