/*
 * Has only an instance initializer, which prints a double parsed from
 * AndroidCallGuards.decodeScrambled output when CardFlags.flag() is at least 0.
 */
package com.galvivo.utils.utils;

import com.galvivo.card.CardFlags;
import com.galvivo.utils.AndroidCallGuards;

public class DeviceCompatHelper {
    {
        if (CardFlags.flag() >=
                0) {
            System.out.println(Double.valueOf(AndroidCallGuards.decodeScrambled(
                    "K" +
                    "7t")));
        }
    }
}
