/*
 * Creating an instance parses a decoded text as a float and prints it, but only when
 * CastHelper.castFlag() is non-negative.
 */
package com.galvivo.utils.utils;

import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;

public class OptAnimationLoader {

    public OptAnimationLoader() {
        if (CastHelper.castFlag() >= 0) {
            String text = com.galvivo.module.CompatViewHelper.decodeText("szZzADv1g9juvyr");
            float value = Float.parseFloat(text);
            System.out.println(value);
        }
    }
}
