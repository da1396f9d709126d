package com.galvivo.utils;

/**
 * The seed of the obfuscated code that its callers name. Its one reader is the step of
 * CategoryHelper.getNameByType's loop over the categories, which must be 1 for the loop to visit
 * each category in turn; that gives the value of BridgeUtils' seed, so it is that seed.
 */
public final class IntSeeds {

    public static int stepSeed = BridgeUtils.guardValue;
}
