package com.galvivo.update;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UpdateCallHelper {

    public static int seed;

    /** Ends the activity, as SwipeListActivity does at the same point of a swipe start. */
    public static void prepareCall(Object activity) {
        ((android.app.Activity) activity).finish();
    }
}
