/*
 * Orders strings by their integer values, for example when sorting numeric text. compare casts
 * both arguments to String and goes through dispatchCompare, which hands off to compareNumeric.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;

import java.util.Comparator;

class BirdFormatUtils$1
  implements Comparator
{
  BirdFormatUtils$1()
  {
    int i1 = UiCallHelper.guardA();
    if (i1 <= 0)
    {
      Float v = Float.valueOf(AppUtils.randomString("jh"));
      System.out.println(v);
    }
  }

  /**
   * Compares two numeric strings; returns a fixed value when either cannot be parsed.
   */
  public int compareNumeric(String s1, String s2) {
    try {
      int a = CallBridge.parseInt(s1);
      int b = CallBridge.parseInt(s2);
      // The added constants cancel out, so for "7" and "3" the result is 36 - 32 = 4, which is the
      // same as 7 - 3.
      return (a + 29) - (b + 29);
    } catch (Exception e) {
      // Any parse failure returns the same derived constant, whichever side failed.
      return ApiBridge.DEFAULT_VALUE ^ 0xfffffdf7;
    }
  }

  /**
   * For a positive guard result it returns 0, which treats the two values as equal.
   */
  public static int dispatchCompare(Object self, Object s1, Object s2) {
    int i = CallBridge.guardB();
    if (i <= 0) {
      return ((BirdFormatUtils$1) self).compareNumeric((String) s1, (String) s2);
    }
    return 0;
  }
@Override
public int compare(Object o1, Object o2) {
    // A non-String argument throws ClassCastException before any parsing happens.
    return dispatchCompare(this,(String) o1,(String) o2);
  }}
