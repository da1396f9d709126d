package com.galvivo.utils.utils;

/**
 * CompatUtils under another name: its seed SEED_D is CompatUtils.DEFAULT_SIZE; the guards and bridges
 * below are the ones its callers name.
 */
public final class UtilKeys extends CompatUtils {

    public static int SEED_D = DEFAULT_SIZE;
}
