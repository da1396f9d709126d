package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of flagE is unknown: no file gives it, so it is declared with no value (0).
 */
public final class AppendCalls {

    public static int flagE;

    public static int appendCheck() {
        return 0x1e8 ^ flagE;
    }

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }
}
