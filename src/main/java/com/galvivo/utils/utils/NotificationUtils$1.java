/*
 * An empty implementation of NotificationUtils.Filter whose constructor, when
 * AdUiHelper.initState() is non-negative, decodes a string, parses it as a Long and prints it.
 */
package com.galvivo.utils.utils;

import com.galvivo.CallBridge;
import com.galvivo.feature.ads.AdUiHelper;

class NotificationUtils$1 implements NotificationUtils.Filter {
   NotificationUtils$1() {
      if (AdUiHelper.initState() >= 0) {
         Long value = Long.valueOf(CallBridge.decodeString("t31G7Ijz4gceRTDdoSNapBCtb5kb"));
         System.out.println(value);
      }

   }
}
