/*
 * Has only an instance initializer, which prints a double parsed from
 * UpdateHelper2.transformString output when CompatHelper.state() is at most 0.
 */
package com.galvivo.utils.utils;

import com.galvivo.net.resp.CompatHelper;
import com.galvivo.update.UpdateHelper2;

public class FieldUtils {
    {
        if (CompatHelper.state() <=
                0) {
            System.out.println(Double.valueOf(UpdateHelper2.transformString(
                    "Gp" +
                    "SCBnWgWym")));
        }
    }
}
