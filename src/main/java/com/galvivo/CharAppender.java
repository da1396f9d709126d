package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of SEED_C is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CharAppender {

    public static int SEED_C;

    public static StringBuilder appendChar(Object builder, char value) {
        return ((StringBuilder) builder).append(value);
    }

    public static int checkState() {
        return 0x1ed ^ SEED_C;
    }
}
