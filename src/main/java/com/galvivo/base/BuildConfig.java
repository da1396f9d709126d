package com.galvivo.base;

import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CompatCallBridge;

public final class BuildConfig {
    public BuildConfig() {
        if (CompatCallBridge.buildGate() >= 0) {
            Integer integer = Integer.valueOf(GuardedCallHelper.readText("bFpUDqsp83m42DjSB"));
            System.out.println(integer);
        }
    }
}
