package com.galvivo.base;

import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.utils.utils.CardActionHelper;

public final class BuildConfig {
    public BuildConfig() {
        if (CompatCallBridge.buildGate() >= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("bFpUDqsp83m42DjSB"));
            System.out.println(integer);
        }
    }
}
