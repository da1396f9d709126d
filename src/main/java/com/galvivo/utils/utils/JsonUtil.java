/*
 * Lenient JSON helpers that parse text into a JSONObject and read Boolean or String fields without
 * throwing. Each JSONException goes to NativeBridge.logException and is replaced by null or a
 * fallback value. A missing key or a value of the wrong type also yields the fallback. getString
 * also compares the value with a marker text decoded from the shared table, and a match counts as
 * absent.
 */
package com.galvivo.utils.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
   /**
    * When GuardedCallHelper.initState() is non-positive, construction decodes a string, parses it
    * with Float.valueOf and prints it; a non-numeric text throws NumberFormatException.
    */
   public JsonUtil() {
      if (GuardedCallHelper.initState() <= 0) {
         Float value = Float.valueOf(AndroidCallGuards.decodeScrambled("NwkZe4RblEadcOkOZRsmrerwApOD"));
         System.out.println(value);
      }
   }

   private static final short[] encodedShorts = new short[]{2343, 2364, 2341, 2341};

   /**
    * Returns null when the text is not a valid JSON object; callers must null-check.
    */
   public static JSONObject parseJsonObject(String json) {
      JSONObject object = null;

      try {
         object = new JSONObject(json);
      } catch (JSONException e) {
         NativeBridge.logException(e);
      }

      return object;
   }

   /**
    * The value must already be a Boolean; a string such as "true" is not coerced, and that case, a
    * missing key or a JSON error all return ResponseHelper.nullBoolean().
    */
   public static Boolean getBoolean(JSONObject object, String key) {
      try {
         if (NativeBridge.hasKey(object, key)) {
            Object value = CastHelper.getJsonValue(object, key);
            if (value != null && value instanceof Boolean) {
               return CardActionHelper.toBoolean(BridgeUtils.getBooleanSafe(object, key));
            }
         }
      } catch (JSONException e) {
         NativeBridge.logException(e);
      }

      return ResponseHelper.nullBoolean();
   }

   /**
    * The fallback comes from AdUiHelper.emptyString(). It is returned for a null object, a missing
    * key, a non-String value, a JSON error, or a value equal to the marker text.
    */
   public static String getString(JSONObject object, String key) {
      String fallback = AdUiHelper.emptyString();
      if (object != null) {
         try {
            if (NativeBridge.hasKey(object, key)) {
               Object value = CastHelper.getJsonValue(object, key);
               if (value != null && value instanceof String) {
                  String result = UiCallHelper.optString(object, key);
                  // Values equal to the text decoded from offset 0 of the table are treated as
                  // absent.
                  if (CompatViewHelper.equalsSafe(CompatHelper.xorShortsToString(encodedShortsOrNull(), 0, ResponseHelper.baseValue ^ 548, 2377), result)) {
                     return fallback;
                  }

                  return result;
               }
            }
         } catch (JSONException e) {
            NativeBridge.logException(e);
         }
      }

      return fallback;
   }

   public static short[] encodedShortsOrNull() {
      // The table is exposed only while UpdateHelper2.gateState() is negative; otherwise this
      // returns null.
      return UpdateHelper2.gateState() < 0 ? encodedShorts : null;
   }
}
