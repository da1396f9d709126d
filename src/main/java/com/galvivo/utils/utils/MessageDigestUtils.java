/*
 * Computes an HMAC of data under a string key and renders it as hex text. hmacToHex first decodes
 * a digit alphabet from the shared table. It then gets the digest from UpdateHelper2.hmac with the
 * key's bytes and writes two characters per digest byte. Any Throwable thrown inside the try is
 * printed and replaced by AdUiHelper.emptyString().
 */
package com.galvivo.utils.utils;

import com.galvivo.CallBridge;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

public class MessageDigestUtils {
   public MessageDigestUtils() {
      if (AndroidCallGuards.initGate() >= 0) {
         long value = Long.parseLong(TypeCastHelper.unscramble("uaAcWdYMYso8SIBxsGKAHbZAZntF2"));
         System.out.println(value);
      }
   }

   /**
    * The digit alphabet; hmacToHex decodes it from offset 0 into the lookup array indexed by each
    * digit value.
    */
   private static final short[] encodedShorts = new short[]{544, 545, 546, 547, 548, 549, 550, 551, 552, 553, 593, 594, 595, 596, 597, 598};

   public static String hmacToHex(byte[] data, String key) {
      short[] shorts = encodedShortsOrNull();
      int length = CompatUtils.DEFAULT_SIZE ^ 80;
      int index = 0;
      // This decode runs before the try, so a failure here propagates to the caller instead of
      // returning the fallback.
      char[] digits = StringSplitter.toCharArray(CompatUtils.decodeChars(shorts, 0, length, 528));

      try {
         byte[] digest = UpdateHelper2.hmac(CallBridge.toBytes(key), data);
         // The output length is the digest length times the per-byte character count.
         char[] hex = new char[digest.length * (CompatHelper.baseValue ^ 318)];

         // two characters per byte: high nibble, then low nibble
         for(; index < digest.length; index += NativeBridge.baseCode ^ 143) {
            // The byte is masked first; the shift then selects the high digit and the second mask
            // the low digit, and each indexes digits.
            int value = digest[index] & (StringSplitter.seed ^ -683);
            // position is the start of this byte's character pair; the second character goes one
            // slot later.
            int position = (UpdateHelper2.magicCode ^ 823) * index;
            hex[position] = digits[value >>> (AppUtils.marker ^ -953)];
            hex[position + (StringSplitter.seed ^ -597)] = digits[value & (CallBridge.defaultValue ^ 515)];
         }

         return new String(hex);
      } catch (Throwable e) {
         AppUtils.printThrowable(e);
         return AdUiHelper.emptyString();
      }
   }

   public static short[] encodedShortsOrNull() {
      return CallHelper.gateState() <= 0 ? encodedShorts : null;
   }
}
