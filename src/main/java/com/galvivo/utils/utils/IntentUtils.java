/*
 * Helpers that read a typed Serializable extra from an Intent and start activities without letting
 * a missing target or a permission failure escape. Both launch methods return false for a null
 * context or intent. They add a flag when the context is not an Activity, dispatch, and return
 * true. On ActivityNotFoundException or SecurityException they log a described message under a tag
 * decoded from the shared short table, then return false. Logging goes through logError, which
 * writes only while CallBridge.logState() is negative. encodedShortsOrNull hands out the table
 * only while CardFlags.cardState() is negative.
 */
package com.galvivo.utils.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.debug.DLog;

import java.io.Serializable;

public class IntentUtils {
   /**
    * Construction has one side effect: when NativeBridge.guardState() is non-negative it decodes a
    * string, parses it with Integer.decode and prints the result, and Integer.decode throws
    * NumberFormatException if the text is not an integer literal.
    */
   public IntentUtils() {
      if (NativeBridge.guardState() >= 0) {
         Integer value = Integer.decode(CastHelper2.decodeString("HiimtN98w2v1QwfwTnSd"));
         System.out.println(value);
      }
   }

   /**
    * Tag characters shared by both launch methods; startActivitySafely decodes from offset 0 and
    * startActivityForResultSafely from offset 5.
    */
   private static final short[] encodedShorts = new short[]{610, 609, 621, 613, 637, 1334, 1333, 1337, 1329, 1321};

   /**
    * Returns the extra under key, or null when the lookup throws, because every exception is
    * swallowed.
    */
   public static final <T extends Serializable> T getSerializableExtra(Intent intent, String key, Class<T> type) {
      Serializable serializable = null;
      try {
         // API 33+ offers the typed lookup, older versions use the untyped one
         serializable = CompatCallBridge.sdkInt() >= 33 ? CompatCallBridge.getSerializableExtra(intent, key, type)
               : CompatHelper.readSerializableExtra(intent, key);
      } catch (Exception e) {
      }
      // Because of erasure this cast checks nothing at runtime, so a value of another Serializable
      // class surfaces as ClassCastException only where the caller assigns it to a concrete type.
      return (T) serializable;
   }

   /**
    * Only the two caught exception types become false; any other runtime exception from dispatch
    * propagates to the caller.
    */
   public static boolean startActivitySafely(Context context, Intent intent) {
      if (context != null && intent != null) {
         try {
            // Activity contexts launch as they are; only other contexts get the extra flag added
            // before dispatch.
            if (!(context instanceof Activity)) {
               CastHelper2.addFlagsSafe(intent, ResponseCastHelper.offset ^ -268436162);
            }

            CallDispatcher.startActivity(context, intent);
            return true;
         } catch (ActivityNotFoundException e) {
            String message = CompatHelper.describeError(e);
            // Both catch blocks log identically, using the exception description as message and
            // the offset-0 tag.
            String tag = CardActionHelper.xorShortsToString(encodedShortsOrNull(), 0, AndroidCallGuards.gateValue ^ 417, 526);
            logError(tag, message);
            return false;
         } catch (SecurityException e) {
            String message = CompatHelper.describeError(e);
            String tag = CardActionHelper.xorShortsToString(encodedShortsOrNull(), 0, AndroidCallGuards.gateValue ^ 417, 526);
            logError(tag, message);
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * For an Activity the launch goes through startResultActivity with requestCode; for any other
    * context requestCode is ignored and a plain flagged start is used instead.
    */
   public static boolean startActivityForResultSafely(Context context, Intent intent, int requestCode) {
      if (context != null && intent != null) {
         try {
            if (!(context instanceof Activity)) {
               CastHelper2.addFlagsSafe(intent, AndroidCallGuards.gateValue ^ 268435876);
               CallDispatcher.startActivity(context, intent);
            } else {
               CardActionHelper.startResultActivity((Activity)context, intent, requestCode);
            }

            return true;
         } catch (ActivityNotFoundException e) {
            String message = CompatHelper.describeError(e);
            // The tag comes from offset 5 of the same table, through a different decoder than
            // startActivitySafely uses.
            String tag = ResponseHelper.decodeChars(encodedShortsOrNull(), 5, CastHelper.castFlag ^ 986, 1370);
            logError(tag, message);
            return false;
         } catch (SecurityException e) {
            String message = CompatHelper.describeError(e);
            String tag = ResponseHelper.decodeChars(encodedShortsOrNull(), 5, CastHelper.castFlag ^ 986, 1370);
            logError(tag, message);
            return false;
         }
      } else {
         return false;
      }
   }

   public static short[] encodedShortsOrNull() {
      return CardFlags.cardState() < 0 ? encodedShorts : null;
   }

   /**
    * tag is cast to String, so a non-String tag throws ClassCastException, but only when logging
    * is enabled.
    */
   public static void logError(Object tag, Object message) {
      if (CallBridge.logState() < 0) {
         DLog.e((String)tag, message);
      }

   }
}
