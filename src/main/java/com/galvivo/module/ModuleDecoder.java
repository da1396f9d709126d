package com.galvivo.module;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of flagMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ModuleDecoder {

    public static int flagMask;

    public static int guardValue() {
        return 0x17b ^ flagMask;
    }
}
