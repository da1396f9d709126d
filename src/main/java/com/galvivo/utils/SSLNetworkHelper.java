/*
 * Holds only a constructor, which parses a decoded string as a float and prints it when
 * StringSplitter.checkLevel() is zero or less.
 */
package com.galvivo.utils;

import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.utils.CardActionHelper;

public class SSLNetworkHelper {

    public SSLNetworkHelper() {
        if (StringSplitter.checkLevel() <= 0) {
            float parseFloat = Float.parseFloat(CardActionHelper.decodeString("heE"));
            System.out.println(parseFloat);
        }
    }
}
