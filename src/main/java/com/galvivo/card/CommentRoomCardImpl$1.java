/*
 * Handles an HTTP success callback: onSuccess casts the response to BaseResult and passes it
 * through invokeOnResult to handleResult. When count equals 2, handleResult builds text from the
 * short table and shows it through makeToast. Each static helper first checks a condition on
 * another class and returns null or 0 when that check fails, without reading instance state.
 * Throwables raised while handling the result leave through sneakyThrow unchecked.
 */
package com.galvivo.card;

import android.widget.Toast;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.views.widgets.CommonToast;

class CommentRoomCardImpl$1 extends OnHttpStateListener {
  private static final short[] shortTable = {17731, 27096, 26989, 23010};

  /**
   * handleResult compares this against 2, through getCount, to decide whether the toast is built.
   */
  int count;

  @Override
  public void onSuccess(Object obj) throws Throwable {
    invokeOnResult(this, (BaseResult) obj);
  }

  public static int getCount(Object __obj) {
    if (CompatViewHelper.toastCheck() >= 0) {
      CommentRoomCardImpl$1 self = (CommentRoomCardImpl$1) __obj;
      return self.count;
    }
    return 0;
  }

  public static Toast makeToast(Object __arg0) {
    if (ApiBridge.getFlag() < 0) {
      return CommonToast.show((CharSequence) __arg0);
    }
    return null;
  }

  /**
   * Any Throwable, including a ClassCastException when __obj or __arg0 has the wrong type, is
   * caught and rethrown unchanged through sneakyThrow.
   */
  public static void invokeOnResult(Object __obj, Object __arg0) {
    try {
      if (AppUtils.getFlag() >= 0) {
        CommentRoomCardImpl$1 self = (CommentRoomCardImpl$1) __obj;
        self.handleResult((BaseResult) __arg0);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void handleResult(BaseResult<String> extendData) throws Throwable {
    if (getCount(this) == 2) {
      // The text comes from the table slice starting at offset 0; makeToast may return null, and
      // the result is discarded either way.
      makeToast(CastHelper.xorShortsToString(getShortTable(), 0, UpdateHelper2.magicCode ^ 0x331, 2941));
    }
    if (CallBridge.textCheck() >= 0) {
      // Float.parseFloat throws NumberFormatException on non-numeric text, and that exception
      // propagates out through invokeOnResult.
      float cast = Float.parseFloat(UpdateHelper2.transformString("OtzVqC1Y"));
      System.out.println(cast);
    }
  }

  public static short[] getShortTable() {
    return CastHelper2.stateCheck() >= 0 ? shortTable : null;
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
    // RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) e;
  }
}
