package com.galvivo.net.resp;

import com.galvivo.update.UpdateEvent;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of flagC is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ServiceCalls {

    public static int flagC;

    public static Object getSystemService(Object context, Object name) {
        return ((Context) context).getSystemService((String) name);
    }

    public static int typeOf(Object event) {
        return ((UpdateEvent) event).type;
    }
}
