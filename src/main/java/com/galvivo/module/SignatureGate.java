package com.galvivo.module;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SignatureGate {

    public static int seed;

    public static int signatureState() {
        return 0x17c ^ seed;
    }
}
