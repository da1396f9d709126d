/*
 * Holds a source-retained Unit annotation used only as a marker in source, beside a public
 * constructor with no fields to set.
 */
package com.galvivo.utils;

import com.galvivo.feature.ads.AdUiHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import com.galvivo.utils.utils.CardActionHelper;

public class TimeConstants {

    public TimeConstants() {
        if (AdUiHelper.floatGate() >= 0) {
            float item = Float.parseFloat(CardActionHelper.decodeString("cDgSGRA1ZEWs0Iz"));
            System.out.println(item);
        }
    }

    /**
     * SOURCE retention drops Unit at compile time, so reflection cannot see it; it declares no
     * elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }

}
