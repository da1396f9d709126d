package com.galvivo.utils;

/**
 * AndroidCallGuards under another name: its seed KEY is AndroidCallGuards.gateValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class UtilKeys extends AndroidCallGuards {

    public static int KEY = gateValue;
}
