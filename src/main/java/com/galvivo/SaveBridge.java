package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SaveBridge {

    public static int KEY;

    public static int encodedEnabled() {
        return 0x2a2 ^ KEY;
    }
}
