/*
 * Handles the answer to the points exchange started by BirdVipControl.exchangeGoods. onSuccess
 * passes the response through dispatchPoint to handlePointResponse. That method checks the
 * response, writes the returned level and points onto the cached user, saves the user and notifies
 * the caller's listener. onFailure hands the error text to the listener and shows it in a toast.
 * The listener field is set by exchangeGoods before subscribing, and every step reads it.
 */
package com.galvivo.utils;

import android.widget.Toast;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.RespConsumePoint;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.RespFlags;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.widgets.CommonToast;

class PointListenerOne extends OnHttpStateListener {
  /**
   * Encoded text for the empty-response error, decoded from offset 0.
   */
  private static final short[] STRING_DATA = {28214, 23450, 24403, 22721, -25566, 2330};

  /**
   * Package-private so exchangeGoods can set it; while it is null, both callbacks skip all work.
   */
  BirdVipControl.OnConsumeListener listener;

  PointListenerOne() {
  }

  public static short[] getStringData() {
    if (CompatUtils.flag() >= 0) {
      return STRING_DATA;
    }
    return null;
  }

  public static BirdVipControl.OnConsumeListener getListener(Object obj) {
    if (ApiBridge.flag() < 0) {
      return ((PointListenerOne) obj).listener;
    }
    return null;
  }

  /**
   * Exceptions from handlePointResponse are rethrown unchanged through rethrow, so a checked
   * exception leaves without being wrapped or declared here.
   */
  public static void dispatchPoint(Object obj, Object obj2) {
    try {
      if (UiCallHelper.flag() >= 0) {
        ((PointListenerOne) obj).handlePointResponse((RespConsumePoint) obj2);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public static int getRespCode(Object obj) {
    if (CallBridge.flag() < 0) {
      return ((RespConsumePoint) obj).getCode();
    }
    return 0;
  }

  public static String getPointMessage(Object obj) {
    if (CallGateHelper.flag() >= 0) {
      return ((RespConsumePoint) obj).getMessage();
    }
    return null;
  }

  public static UserProvider getUserProvider() {
    if (CastHelper2.flag() > 0) {
      return UserProvider.getInstance();
    }
    return null;
  }

  public static UserModel getUserModel(Object obj) {
    if (GuardedCallHelper.flag() > 0) {
      return ((UserProvider) obj).getUserInfo();
    }
    return null;
  }

  public static Toast makeToast(Object obj) {
    if (CompatUtils.flag() > 0) {
      return CommonToast.show((CharSequence) obj);
    }
    return null;
  }

  public static RespConsumePoint.DataBean getDataBean(Object obj) {
    if (CastHelper.flag() <= 0) {
      return ((RespConsumePoint) obj).getData();
    }
    return null;
  }

  public static UserResp.PointResultBean getPointResult(Object obj) {
    if (CompatHelper.flag() >= 0) {
      return ((UserResp) obj).getPointResult();
    }
    return null;
  }

  public static void saveUser(Object obj, Object obj2) {
    if (RespFlags.flag() > 0) {
      ((UserProvider) obj).saveUserInfo((UserModel) obj2);
    }
  }

  @Override
  public void onSuccess(Object obj) throws Throwable {
    dispatchPoint(this, (RespConsumePoint) obj);
    if (AppUtils.flag() <= 0) {
      String s = UiCallHelper.decodeString("QhIce");
      System.out.println(s);
    }
  }

  @Override
  public boolean onFailure(Throwable th) {
    // Returns false whether or not a listener is set. When one is set, the throwable's message
    // goes both to the listener through AdUiHelper and to a CommonToast.
    BirdVipControl.OnConsumeListener listener = getListener(this);
    if (listener == null) {
      return false;
    }
    AdUiHelper.notifyMessage(listener, CallHelper.getThrowableMessage(th));
    makeToast(CallHelper.getThrowableMessage(th));
    return false;
  }

  /**
   * Order matters. The listener check comes first, so nothing is saved when no one is listening. A
   * null response, or a code other than 200, then raises an Exception carrying a decoded text or
   * the server's message. Only a 200 answer reaches the user update.
   */
  public void handlePointResponse(RespConsumePoint respConsumePoint) throws Throwable {
    if (getListener(this) == null) {
      return;
    }
    if (respConsumePoint == null) {
      throw new Exception(ApiBridge.decodeChars(getStringData(), 0, CallBridge.defaultValue ^ 0x20a, 2363));
    }
    if (getRespCode(respConsumePoint) != 200) {
      throw new Exception(getPointMessage(respConsumePoint));
    }
    UserModel userModel = getUserModel(getUserProvider());
    UserResp.PointResultBean pointResult = getPointResult(userModel);
    // A user without a point result gets a new PointResultBean attached first, so the saved user
    // carries the new level and points.
    if (pointResult == null) {
      pointResult = new UserResp.PointResultBean();
      userModel.setPointResult(pointResult);
    }
    // Level and points are copied from the response data, replacing the old values rather than
    // adding to them. For example, data level 2 with 350 points sets the cached result to level 2
    // and 350 points.
    setResultCode(pointResult, getDataCode(getDataBean(respConsumePoint)));
    setResultAmount(pointResult, getDataAmount(getDataBean(respConsumePoint)));
    // The user is saved before the listener is notified, so code reached through notifyComplete
    // that reads the user sees the new values.
    saveUser(getUserProvider(), userModel);
    GuardedCallHelper.notifyComplete(getListener(this));
  }

  public static int getDataCode(Object obj) {
    if (ResponseHelper.flag() > 0) {
      return ((RespConsumePoint.DataBean) obj).getLevel();
    }
    return 0;
  }

  public static void setResultCode(Object obj, int i) {
    if (CallGateHelper.flag() >= 0) {
      ((UserResp.PointResultBean) obj).setLevel(i);
    }
    if (CardFlags.flag() >= 0) {
      Double d = Double.valueOf(CastHelper.decodeString("FIMgygvBMTiJGiNx0lg"));
      System.out.println(d);
    }
  }

  public static void setResultAmount(Object obj, double d) {
    if (CallGateHelper.flag() >= 0) {
      ((UserResp.PointResultBean) obj).setPoints(d);
    }
    if (UiCallHelper.flag() <= 0) {
      Float f = Float.valueOf(CallBridge.decodeString("5Ze1NwIA31syALBm"));
      System.out.println(f);
    }
  }

  public static double getDataAmount(Object obj) {
    if (CallBridge.flag() < 0) {
      return ((RespConsumePoint.DataBean) obj).getPoints();
    }
    return 0.0d;
  }

  /**
   * Throws any Throwable without wrapping it. At the call site T is inferred as RuntimeException,
   * so the compiler needs no throws clause while the original exception is still what is thrown.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
