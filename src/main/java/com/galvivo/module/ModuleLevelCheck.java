package com.galvivo.module;

/**
 * CompatViewHelper under another name: its seed SEED_F is CompatViewHelper.sentinelValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class ModuleLevelCheck extends CompatViewHelper {

    public static int SEED_F = sentinelValue;

    public static int checkLevel() {
        return 0x20c ^ SEED_F;
    }
}
