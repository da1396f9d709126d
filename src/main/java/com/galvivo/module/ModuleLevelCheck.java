package com.galvivo.module;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of SEED_F is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ModuleLevelCheck {

    public static int SEED_F;

    public static int checkLevel() {
        return 0x20c ^ SEED_F;
    }
}
