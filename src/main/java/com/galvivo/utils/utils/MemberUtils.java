/*
 * Builds, once at class load, a seven-entry class array and two lookup maps between primitive
 * class objects and wrapper classes. The static block puts nine pairs into primitiveToWrapper,
 * including the void class mapped to itself. It then walks that map's keys to fill
 * wrapperToPrimitive in reverse, skipping any pair whose key and value are equal. Both maps are
 * exposed only through getters that return null unless their gate check passes. The reverse fill
 * reads and writes through those same getters.
 */
package com.galvivo.utils.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.AndroidCallGuards;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MemberUtils {
   public MemberUtils() {
      // When AppUtils.guardValue() is non-positive, construction decodes a string, parses it as a
      // double and prints it.
      if (AppUtils.guardValue() <= 0) {
         double value = Double.parseDouble(CallBridge.decodeString("yERSGWqqyjtvBKmYPdxN1U8y"));
         System.out.println(value);
      }
   }

   /**
    * Filled in the static block with seven classes in byte, short, char, int, long, float, double
    * order by their getter names; it has no boolean entry.
    */
   private static final Class<?>[] primitiveClasses;
   private static final Map<Class<?>, Class<?>> primitiveToWrapper;

   public static Map getPrimitiveToWrapper() {
      // Returns the map only while ResponseHelper.primitiveGate() is non-negative, otherwise null.
      return ResponseHelper.primitiveGate() >= 0 ? primitiveToWrapper : null;
   }

   private static final Map<Class<?>, Class<?>> wrapperToPrimitive;

   public static Map getWrapperToPrimitive() {
      // Returns the map only while StringSplitter.getWrapperGate() is positive, otherwise null.
      return StringSplitter.getWrapperGate() > 0 ? wrapperToPrimitive : null;
   }

   static {
      Class[] classes = new Class[7];
      classes[0] = CompatHelper.getByteClass();
      classes[1] = ApiCallHelper.shortType();
      classes[2] = CastHelper2.getCharClass();
      // The int, long, float and double classes are fetched once into locals and reused both in
      // the array and as map keys.
      Class intClass = AppUtils.getIntType();
      Class longClass = ApiBridge.longClass();
      Class floatClass = AdUiHelper.floatClass();
      Class doubleClass = ResponseCastHelper.getDoubleClass();
      classes[3] = intClass;
      classes[4] = longClass;
      classes[5] = floatClass;
      classes[6] = doubleClass;
      primitiveClasses = classes;
      primitiveToWrapper = new HashMap<>();
      wrapperToPrimitive = new HashMap<>();
      CallHelper.putMapValue(primitiveToWrapper, NativeBridge.booleanClass(), Boolean.class);
      CallHelper.putMapValue(primitiveToWrapper, CompatHelper.getByteClass(), Byte.class);
      CallHelper.putMapValue(primitiveToWrapper, CastHelper2.getCharClass(), Character.class);
      CallHelper.putMapValue(primitiveToWrapper, ApiCallHelper.shortType(), Short.class);
      CallHelper.putMapValue(primitiveToWrapper, intClass, Integer.class);
      CallHelper.putMapValue(primitiveToWrapper, longClass, Long.class);
      CallHelper.putMapValue(primitiveToWrapper, ResponseCastHelper.getDoubleClass(), Double.class);
      CallHelper.putMapValue(primitiveToWrapper, floatClass, Float.class);
      Class voidClass = ApiCallHelper.voidType();
      // Void maps to itself, so the reverse pass skips it and wrapperToPrimitive gets no void
      // entry.
      CallHelper.putMapValue(primitiveToWrapper, voidClass, voidClass);
      Iterator iterator = ResponseHelper.iteratorOf(CompatHelper.keySetOf(primitiveToWrapper));

      // build the reverse mapping, skipping entries that map to themselves
      while(UiCallHelper.hasNextSafe(iterator)) {
         Class primitive = (Class)CastHelper.nextItem(iterator);
         Class wrapper = (Class)CompatHelper.getFromMap(getPrimitiveToWrapper(), primitive);
         // For example, the pair int → Integer is stored in reverse as Integer → int.
         if (!AndroidCallGuards.equalsSafe(primitive, wrapper)) {
            CallHelper.putMapValue(getWrapperToPrimitive(), wrapper, primitive);
         }
      }

   }
}
