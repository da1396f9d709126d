package com.galvivo.module;

/**
 * GuardedCallHelper under another name: its seed SEED_B is GuardedCallHelper.mask; the guards and bridges
 * below are the ones its callers name.
 */
public final class ModuleKeys extends GuardedCallHelper {

    public static int SEED_B = mask;
}
