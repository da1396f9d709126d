package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class MemoryLog {

    public static int KEY;

    public static void logOutOfMemory(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static StringBuilder appendMb(Object builder, long megabytes) {
        return ((StringBuilder) builder).append(megabytes);
    }
}
