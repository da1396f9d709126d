/*
 * Holds only constructors. Creating a RegexUtils or its nested RegexConstants parses a decoded
 * text as a long and prints it, each behind its own flag check.
 */
package com.galvivo.utils.utils;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;

public class RegexUtils {

    public RegexUtils() {
        if (StringSplitter.splitFlag() <= 0) {
            String text = CardActionHelper.decodeString("nztQS5xHYMOj0tQVL6g");
            long value = Long.valueOf(text);
            System.out.println(value);
        }
    }
    public static final class RegexConstants {

        public RegexConstants() {
            if (ApiBridge.cacheFlag() >= 0) {
                String text = TypeCastHelper.unscramble("LWwL");
                long value = Long.decode(text);
                System.out.println(value);
            }
        }
    }
}
