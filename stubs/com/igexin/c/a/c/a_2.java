/*
 * Stand-in for the Getui push SDK's logger (com.igexin.c.a.c.a_2). The SDK isn't served; this writes
 * to Android's log.
 */
package com.igexin.c.a.c;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Log.d("PushSdk", args.length == 0 ? message : String.format(message, args));
    }
}
