package com.galvivo.net.resp;

import com.galvivo.update.UpdateEvent;
import android.content.Context;

/**
 * CallDispatcher under another name: its seed flagC is CallDispatcher.seed; the guards and bridges
 * below are the ones its callers name.
 */
public final class ServiceCalls extends CallDispatcher {

    public static int flagC = seed;

    public static Object getSystemService(Object context, Object name) {
        return ((Context) context).getSystemService((String) name);
    }

    public static int typeOf(Object event) {
        return ((UpdateEvent) event).type;
    }
}
