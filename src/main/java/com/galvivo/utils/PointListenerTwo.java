/*
 * Handles a points response in the same way as PointListenerOne. onSuccess routes it through
 * dispatchPoint to handlePointResponse. That method rejects a null response or a non-200 code,
 * copies the returned level and points onto the cached user's point result, saves the user and
 * notifies the listener. onFailure gives the error text to the listener and shows it in a toast.
 * Each accessor runs only when its own flag() check passes and otherwise returns a default or does
 * nothing, so these checks decide whether each step takes effect.
 */
package com.galvivo.utils;

import android.widget.Toast;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.RespConsumePoint;
import com.galvivo.net.resp.RespStateHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CommonToast;

/**
 * 消耗点数的Listener
 */
class PointListenerTwo extends OnHttpStateListener {
  /**
   * Encoded text for the empty-response error, decoded from offset 0 with its own key.
   */
  private static final short[] STRING_DATA = {24742, 21770, 20931, 22097, -27982, 1930};

  /**
   * Set by the creator before the request is sent; while it is null, responses and failures are
   * ignored.
   */
  BirdVipControl.OnConsumeListener listener;

  PointListenerTwo() {
  }

  public static short[] getStringData() {
    if (CardFlags.flag() < 0) {
      return STRING_DATA;
    }
    return null;
  }

  public static BirdVipControl.OnConsumeListener getListener(Object obj) {
    if (CompatViewHelper.flag() > 0) {
      return ((PointListenerTwo) obj).listener;
    }
    return null;
  }

  /**
   * Rethrows anything handlePointResponse throws as is, including checked exceptions, through
   * rethrow.
   */
  public static void dispatchPoint(Object obj, Object obj2) {
    try {
      if (AdUiHelper.flag() < 0) {
        ((PointListenerTwo) obj).handlePointResponse((RespConsumePoint) obj2);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public static int getRespCode(Object obj) {
    if (CallGateHelper.flag() > 0) {
      return ((RespConsumePoint) obj).getCode();
    }
    return 0;
  }

  public static String getPointMessage(Object obj) {
    if (CardActionHelper.flag() > 0) {
      return ((RespConsumePoint) obj).getMessage();
    }
    return null;
  }

  public static UserProvider getUserProvider() {
    if (NativeBridge.flag() <= 0) {
      return UserProvider.getInstance();
    }
    return null;
  }

  public static UserModel getUserModel(Object obj) {
    if (CompatUtils.flag() > 0) {
      return ((UserProvider) obj).getUserInfo();
    }
    return null;
  }

  public static Toast makeToast(Object obj) {
    if (RespStateHelper.flag() < 0) {
      return CommonToast.show((CharSequence) obj);
    }
    return null;
  }

  public static RespConsumePoint.DataBean getDataBean(Object obj) {
    if (CallDispatcher.flag() > 0) {
      return ((RespConsumePoint) obj).getData();
    }
    return null;
  }

  public static UserResp.PointResultBean getPointResult(Object obj) {
    if (AppUtils.flag() >= 0) {
      return ((UserResp) obj).getPointResult();
    }
    return null;
  }

  public static void saveUser(Object obj, Object obj2) {
    if (CallBridge.flag() < 0) {
      ((UserProvider) obj).saveUserInfo((UserModel) obj2);
    }
  }

  @Override
  public void onSuccess(Object obj) throws Throwable {
    dispatchPoint(this, (RespConsumePoint) obj);
  }

  @Override
  public boolean onFailure(Throwable th) {
    // Returns false in both cases. When a listener is set, the same message goes to it through
    // AdUiHelper and to a CommonToast.
    BirdVipControl.OnConsumeListener listener = getListener(this);
    if (listener == null) {
      return false;
    }
    AdUiHelper.notifyMessage(listener, CallHelper.getThrowableMessage(th));
    makeToast(CallHelper.getThrowableMessage(th));
    return false;
  }

  /**
   * The listener check runs first, so nothing is saved without one. A null response throws a
   * decoded message, and a non-200 code throws the server's message. Only a 200 answer updates and
   * saves the user.
   */
  public void handlePointResponse(RespConsumePoint respConsumePoint) throws Throwable {
    if (getListener(this) == null) {
      return;
    }
    if (respConsumePoint == null) {
      throw new Exception(UpdateHelper2.xorShortsToString(getStringData(), 0, AppUtils.marker ^ 0xfffffc45, 1963));
    }
    if (getRespCode(respConsumePoint) != 200) {
      throw new Exception(getPointMessage(respConsumePoint));
    }
    UserModel userModel = getUserModel(getUserProvider());
    UserResp.PointResultBean pointResult = getPointResult(userModel);
    // A missing point result is created and attached to the user before its fields are set.
    if (pointResult == null) {
      pointResult = new UserResp.PointResultBean();
      userModel.setPointResult(pointResult);
    }
    // The response's level and points overwrite the stored ones; data level 4 with 120 points
    // leaves the cached result at level 4 and 120 points.
    setResultCode(pointResult, getDataCode(getDataBean(respConsumePoint)));
    setResultAmount(pointResult, getDataAmount(getDataBean(respConsumePoint)));
    saveUser(getUserProvider(), userModel);
    // The listener is notified only after the user is saved.
    GuardedCallHelper.notifyComplete(getListener(this));
  }

  public static int getDataCode(Object obj) {
    if (AdUiHelper.flag() <= 0) {
      return ((RespConsumePoint.DataBean) obj).getLevel();
    }
    return 0;
  }

  public static void setResultCode(Object obj, int i) {
    if (CallBridge.flag() <= 0) {
      ((UserResp.PointResultBean) obj).setLevel(i);
    }
  }

  /**
   * When the check fails this leaves the bean untouched, so the previous points stay on the saved
   * user.
   */
  public static void setResultAmount(Object obj, double d) {
    if (AdUiHelper.flag() <= 0) {
      ((UserResp.PointResultBean) obj).setPoints(d);
    }
  }

  public static double getDataAmount(Object obj) {
    if (CardFlags.flag() < 0) {
      return ((RespConsumePoint.DataBean) obj).getPoints();
    }
    return 0.0d;
  }

  /**
   * The caller infers T as RuntimeException, so any Throwable, checked or not, is thrown unchanged
   * without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
