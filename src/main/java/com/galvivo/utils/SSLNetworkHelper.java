package com.galvivo.utils;

import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.StringSplitter;

public class SSLNetworkHelper {

    /**
     * Only prints a decoded value, when StringSplitter.checkLevel() is zero or less.
     */
    public SSLNetworkHelper() {
        if (StringSplitter.checkLevel() <= 0) {
            float parseFloat = Float.parseFloat(GuardedCallHelper.decode("heE"));
            System.out.println(parseFloat);
        }
    }
}
