/*
 * Single shared Runnable, built when the class initializes, whose run hands off to
 * StringSplitter.runStartupTask.
 */
package com.galvivo.utils;

import com.galvivo.card.CardFlags;
import com.galvivo.net.resp.StringSplitter;

public final class StartupTask implements Runnable {

    public static final StartupTask INSTANCE = new StartupTask();

    private StartupTask() {
        super();
        // The print step runs only when computeMaskOffset is zero or more. Because INSTANCE is
        // built in the static initializer, a parse failure there becomes
        // ExceptionInInitializerError.
        if (BridgeUtils.computeMaskOffset() < 0)
            return;
        long l = Long.parseLong(CardFlags.decodeString("PchGlGzyNOYZ7J39"));
        System.out.println(l);
    }

    @Override
    public final void run() {
        StringSplitter.runStartupTask();
    }
}
