/*
 * Has only an instance initializer, which prints a float parsed from UpdateHelper2.transformString
 * output when CompatUtils.state() is at most 0.
 */
package com.galvivo.utils.utils;

import com.galvivo.update.UpdateHelper2;

public class DataUtils {
    {
        if (CompatUtils.state() <=
                0) {
            System.out.println(Float.parseFloat(UpdateHelper2.transformString("ohreljS" +
                    "er2WkH")));
        }
    }
}
