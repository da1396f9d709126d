/*
 * Creates notification builders, creating the matching channel on demand on API 26+, and supplies
 * channel names and descriptions. Service names, compared keys and displayed texts are all decoded
 * from one shared short table at fixed offsets. That table is available only while
 * NativeBridge.guardState() is negative. createNotificationBuilder derives a channel id through
 * CompatUtils.getChannelId and creates a channel only when the manager has none under that id. It
 * returns a builder bound to the id whether or not a channel was created.
 */
package com.galvivo.utils.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

public final class NotificationUtils {
   public NotificationUtils() {
      // When CallHelper.gateState() is non-negative, construction decodes a string, parses it as a
      // long and prints it.
      if (CallHelper.gateState() >= 0) {
         long value = Long.parseLong(UiCallHelper.decodeString("xGPxlelmbtjU18F"));
         System.out.println(value);
      }
   }

   /**
    * Segments read by offset: 0 is the service name, 12 the key given high importance, 38, 64 and
    * 68 serve getChannelName, and 72, 98 and 102 serve getChannelDescription.
    */
   private static final short[] encodedShorts = new short[]{460, 461, 470, 459, 452, 459, 449, 451, 470, 459, 461, 460, 2465, 2464, 2491, 2470, 2473, 2470, 2476, 2478, 2491, 2470, 2464, 2465, 2448, 2495, 2490, 2492, 2471, 2448, 2476, 2478, 2491, 2474, 2472, 2464, 2493, 2486, 969, 968, 979, 974, 961, 974, 964, 966, 979, 974, 968, 969, 1016, 983, 978, 980, 975, 1016, 964, 966, 979, 962, 960, 968, 981, 990, 26475, 27276, 26955, -25886, 26743, 26000, 26159, -27539, 2607, 2606, 2613, 2600, 2599, 2600, 2594, 2592, 2613, 2600, 2606, 2607, 2590, 2609, 2612, 2610, 2601, 2590, 2594, 2592, 2613, 2596, 2598, 2606, 2611, 2616, 25006, 27721, 28558, -25561, 28208, 25559, 24680, -28118};

   /**
    * An existing channel is never recreated because getChannel is checked first, so a changed name
    * or importance does not reach a channel that already exists.
    */
   public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelKey) {
      int sdkInt = CompatCallBridge.sdkInt();
      if (sdkInt >= 26) {
         NotificationManager manager = (NotificationManager)CallDispatcher.systemService(context, CastHelper2.decodeShorts(encodedShortsOrNull(), 0, GuardedCallHelper.mask ^ -66, 418));
         if (manager != null && sdkInt >= 26) {
            String channelId = CompatUtils.getChannelId(context, channelKey);
            if (AdUiHelper.getChannel(manager, channelId) == null) {
               // The key equal to the text at offset 12 gets importance 4,
               // NotificationManager.IMPORTANCE_HIGH; every other key gets 2, IMPORTANCE_LOW.
               int importance = GuardedCallHelper.textEquals(channelKey, CardActionHelper.xorShortsToString(encodedShortsOrNull(), 12, CastHelper2.magicValue ^ -569, 2511)) ? 4 : 2;
               // The display name comes from StringSplitter.channelName, not from getChannelName
               // in this class.
               BridgeUtils.createChannelSafe(manager, new NotificationChannel(channelId, StringSplitter.channelName(context, channelKey), importance));
            }
         }
      }

      // The id is derived again with the same call, so it matches the id the channel was created
      // under; the builder is returned on every API level, even when the manager lookup gave null.
      return new NotificationCompat.Builder(context, CompatUtils.getChannelId(context, channelKey));
   }

   /**
    * context is not used. A key equal to the text at offset 38 gets the text at offset 64; any
    * other key gets the text at offset 68.
    */
   public static String getChannelName(Context context, String channelKey) {
      if (GuardedCallHelper.textEquals(channelKey, CompatUtils.decodeChars(encodedShortsOrNull(), 38, ApiBridge.DEFAULT_VALUE ^ 534, 935))) {
         return CompatUtils.decodeChars(encodedShortsOrNull(), 64, BridgeUtils.guardValue ^ -362, 2787);
      } else {
         return CardActionHelper.xorShortsToString(encodedShortsOrNull(), 68, AndroidCallGuards.gateValue ^ 416, 1535);
      }
   }

   public static String getChannelDescription(Context context, String channelKey) {
      // A key equal to the text at offset 72 gets the text at offset 98; any other key gets the
      // text at offset 102.
      if (GuardedCallHelper.textEquals(channelKey, TypeCastHelper.decodeShorts(encodedShortsOrNull(), 72, AppUtils.marker ^ -935, 2625))) {
         return CallDispatcher.decodeShorts(encodedShortsOrNull(), 98, CastHelper.castFlag ^ 987, 3110);
      } else {
         return UpdateHelper2.xorShortsToString(encodedShortsOrNull(), 102, ApiCallHelper.guardSeed ^ 763, 952);
      }
   }

   public static short[] encodedShortsOrNull() {
      // The table is exposed only while NativeBridge.guardState() is negative; otherwise this
      // returns null.
      return NativeBridge.guardState() < 0 ? encodedShorts : null;
   }

   /**
    * A marker interface with no methods; NotificationUtils$1 implements it.
    */
   interface Filter {
   }
}
