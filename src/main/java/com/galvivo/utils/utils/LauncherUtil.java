/*
 * Has no behaviour besides a constructor that, when AdUiHelper.initState() is non-negative,
 * decodes a string, parses it as a float and prints it.
 */
package com.galvivo.utils.utils;

import com.galvivo.CallBridge;
import com.galvivo.feature.ads.AdUiHelper;

public class LauncherUtil {
   public LauncherUtil() {
      if (AdUiHelper.initState() >= 0) {
         float value = Float.parseFloat(CallBridge.decodeString("OPRj"));
         System.out.println(value);
      }
   }
}
