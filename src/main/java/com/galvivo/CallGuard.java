package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of guardMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CallGuard {

    public static int guardMask;

    public static int guardFlag() {
        return 0xfffffe86 ^ guardMask;
    }
}
