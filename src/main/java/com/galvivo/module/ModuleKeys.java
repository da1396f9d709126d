package com.galvivo.module;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of SEED_B is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ModuleKeys {

    public static int SEED_B;
}
