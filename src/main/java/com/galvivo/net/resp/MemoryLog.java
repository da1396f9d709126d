package com.galvivo.net.resp;

/**
 * StringSplitter under another name: its seed KEY is StringSplitter.seed; the guards and bridges
 * below are the ones its callers name.
 */
public final class MemoryLog extends StringSplitter {

    public static int KEY = seed;

    public static void logOutOfMemory(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static StringBuilder appendMb(Object builder, long megabytes) {
        return ((StringBuilder) builder).append(megabytes);
    }
}
