package com.galvivo.utils.utils;

import androidx.core.app.NotificationCompat;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BuilderFactoryCalls {

    public static int seed;

    public static NotificationCompat.Builder createBuilder(Object context, Object channelId) {
        return new NotificationCompat.Builder((Context) context, (String) channelId);
    }
}
