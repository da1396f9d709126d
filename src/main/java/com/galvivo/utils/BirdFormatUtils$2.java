/*
 * Listens for an HTTP result and saves the successful response string into preferences under the
 * key from keyNameValue. onSuccess passes the data through dispatchSave to saveSpValue and
 * putSpValue, and each step is gated by a guard result. onFailure reports the failure as handled,
 * and exceptions from saving are rethrown unchanged.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CardActionHelper;

class BirdFormatUtils$2
  extends OnHttpStateListener
{
  BirdFormatUtils$2()
  {
    int i1 = CardFlags.guardC();
    if (i1 >= 0)
    {
      final int v = Integer.parseInt(AdUiHelper._۟ۥۣۢ("97"));
      System.out.println(v);
    }
  }

  /**
   * Anything thrown while saving, including checked exceptions from saveSpValue, is passed back
   * out through rethrow.
   */
  public static void dispatchSave(Object self, Object data)
  {
    try
    {
      int i = NativeBridge.guardG();
      if (i <= 0)
      {
        ((BirdFormatUtils$2) self).saveSpValue((String) data);
      }
      if (CardFlags.guardC() >= 0)
      {
        int v = Integer.parseInt(BridgeUtils.decodeHexXor("oSN"));
        System.out.println(v);
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow never returns; the throw keyword here only lets the compiler see that the block
      // ends.
      throw rethrow(localThrowable);
    }
  }

  /**
   * Writes for a zero or negative guard result, unlike BirdCountHelper.putSpString, which needs a
   * strictly negative one.
   */
  public static void putSpValue(Object tools, Object p1, Object p2) {
    if (CastHelper.guardM() <= 0) {
      ((BaseSPTools) tools).putString((String) p1, (String) p2);
    }
  }

  @Override
  public boolean onFailure(Throwable e)
  {
    // Returns true for every failure without looking at the exception.
    return true;
  }

  @Override
  public void onSuccess(Object data)
    throws Throwable
  {
    // The data is cast to String, so a non-String payload fails with ClassCastException before
    // anything is stored.
    dispatchSave(this, (String) data);
    if (ResponseHelper.guardN() <= 0) {
      System.out.println(Float.parseFloat(CallDispatcher.decodeHex("8vVui0MGmNYfVX3tM4kX")));
    }
  }

  public void saveSpValue(String content) throws Throwable {
    // Each successful response overwrites the previous value stored under the same key.
    putSpValue(CardActionHelper.getSpTools(), ResponseHelper.keyNameValue(), content);
    if (ApiBridge.guardJ() >= 0) {
      System.out.println(Integer.valueOf(CallGateHelper.unscrambleString("FzaxFLMiXAE88d")));
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
    throw (T) thrown;
  }
}
