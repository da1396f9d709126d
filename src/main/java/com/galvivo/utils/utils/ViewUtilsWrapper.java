/*
 * Holds only a constructor that, when CompatViewHelper.sdkFlag() is at most zero, parses a decoded
 * string as a float and prints it.
 */
package com.galvivo.utils.utils;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;

public final class ViewUtilsWrapper {
    public ViewUtilsWrapper() {
        if(CompatViewHelper.sdkFlag() <= 0){
            float varDouble = Float.parseFloat(AdUiHelper._۟ۥۣۢ("5Cb3VXqTE"));


            System.out.println(varDouble);
        }
    }
}
