/*
 * Reads and updates the user's points, level and consume settings. Level and consume data come
 * from GlobalConfig entries whose keys are decoded from the shared STRING_DATA table. The user's
 * level and points come from the cached UserProvider user, and logged-out users fall back to
 * values kept in the BaseSPTools store. exchangeGoods sends a request, and PointListenerOne writes
 * the answer back to the cached user. Each small static accessor casts its Object argument to the
 * expected type and runs only when a check on another class's flag() passes; otherwise it returns
 * 0, false or null, or skips the write.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.data.RespConsumePoint;
import com.galvivo.net.data.UserConsumeModel;
import com.galvivo.net.data.UserLevelsModel;
import com.galvivo.net.resp.RespStateHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.RespFlags;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BirdVipControl {
  /**
   * Callback passed to exchangeGoods and stored on the point listener. After saving the new level
   * and points, the listener hands it to GuardedCallHelper.notifyComplete; on failure it hands it
   * the error text through AdUiHelper.notifyMessage.
   */
  public interface OnConsumeListener {
    void onComplete();

    void onMessage(String message);
  }

  /**
   * Encoded text table shared by the methods below. Each caller decodes its own slice from a start
   * offset (0, 21, 25, 43, 61 or 79) with its own key, so moving or resizing entries breaks every
   * later offset.
   */
  private static final short[] STRING_DATA = {1902, 1890, 1891, 1899, 1892, 1898, 1827, 1917, 1890, 1892, 1891, 1913, 1918, 1827, 1902, 1890, 1891, 1918, 1912, 1888, 1896, 25576, -27236, 27582, 24100, 2164, 2168, 2169, 2161, 2174, 2160, 2105, 2146, 2148, 2162, 2149, 2105, 2171, 2162, 2145, 2162, 2171, 2148, 1860, 1864, 1865, 1857, 1870, 1856, 1801, 1874, 1876, 1858, 1877, 1801, 1867, 1858, 1873, 1858, 1867, 1876, 275, 287, 286, 278, 281, 279, 350, 261, 259, 277, 258, 350, 284, 277, 262, 277, 284, 259, 3272, 3272, 3272, 3272, 3324, 3324, 3285, 3285};

  public BirdVipControl() {
    if (UtilsGuard.flag() >= 0) {
      long l = Long.parseLong(CardActionHelper.decodeString("fNNHpEg5AW3fE2i"));
      System.out.println(l);
    }
  }

  /**
   * Spends the user's points on one of the points mall's goods: the server takes them and answers
   * the user's level and points, which PointListenerOne keeps on the cached user before it tells
   * the listener.
   */
  public static void exchangeGoods(String title, OnConsumeListener listener) {
    // The listener must be attached before subscribe, because both response callbacks read it from
    // this field and do nothing with the answer while it is null.
    PointListenerOne pointListener = new PointListenerOne();
    pointListener.listener = listener;
    BirdApiService.getDataApi().exchangeGoods(title)
        .compose(RxTransformer.<RespConsumePoint>forState())
        .subscribe(pointListener);
  }

  /**
   * Records the date through UiCallHelper and stores an int under the points key, which
   * getUserPointCount reads for logged-out users. getSpBase() - (0 - getSpOffset()) is just their
   * sum, so a base of 100 and an offset of 20 store 120; a sum past the int range wraps.
   */
  public static void initSessionData() {
    UiCallHelper.saveBirdVipDate();
    putSpInt(CardActionHelper.getSpTools(), CallGateHelper.getPointsKey(), CallDispatcher.getSpBase() - (0 - AppUtils.getSpOffset()));
    if (CompatViewHelper.flag() <= 0) {
      Long l = Long.valueOf(AppUtils.randomString("wdA59HXnaq"));
      System.out.println(l);
    }
  }

  /**
   * Maps a consume type to its configured value. Types 1, 2, 3 and 4 read getConsumeTypeOne
   * through Four of the model, and any other number returns 1, so getConsumeValueByType(3) reads
   * the third value while 0 or 5 yields 1.
   */
  public static int getConsumeValueByType(int i) {
    GlobalConfig globalConfig = getGlobalConfig();
    UserConsumeModel consumeModel = getUserConsumeModel();
    // The model is looked up in GlobalConfig under a decoded key, with the built-in
    // UserConsumeModel from GCDefaultConst passed as the fallback value.
    UserConsumeModel configModel = (UserConsumeModel) getConfigObject(globalConfig, CompatHelper.xorShortsToString(getStringData(), 0, UiCallHelper.flagValue ^ 0xffffffdd, 1805), UserConsumeModel.class, consumeModel);
    return i != 1 ? i != 2 ? i != 3 ? i != 4 ? 1 : getConsumeTypeFour(configModel) : getConsumeTypeThree(configModel) : getConsumeTypeTwo(configModel) : getConsumeTypeOne(configModel);
  }

  /**
   * Returns the name of the first configured level whose id equals the cached user's level. It
   * returns the decoded default name when the user is logged out, has no point result, or matches
   * no configured level.
   */
  public static String getCurrentLevelName() {
    boolean isLogin = isUserLogin(getUserProvider());
    String defaultName = UpdateHelper2.xorShortsToString(getStringData(), 21, AdUiHelper.defaultCode ^ 0x3ac, 1414);
    if (!isLogin) {
      return defaultName;
    }
    UserModel userModel = getUserInfo(getUserProvider());
    if (getPointResult(userModel) == null) {
      return defaultName;
    }
    GlobalConfig globalConfig = getGlobalConfig();
    List defaultList = ResponseHelper.newArrayList();
    Iterator it = CompatHelper.iterator(getConfigList(globalConfig, UiCallHelper.decodeShorts(getStringData(), 25, CardFlags.cardKey ^ 0x2e3, 2071), UserLevelsModel.class, defaultList));
    while (UiCallHelper.hasNextSafe(it)) {
      UserLevelsModel userLevelsModel = (UserLevelsModel) CastHelper.nextItem(it);
      // The first match wins, so when two entries share an id, the earlier entry's name is
      // returned.
      if (getLevelId(userLevelsModel) == getPointResultLevel(getPointResult(userModel))) {
        return getLevelName(userLevelsModel);
      }
    }
    return defaultName;
  }

  /**
   * Logged-out users get the int stored under the points key, with 0 as the default. Logged-in
   * users get 0 when they have no point result; otherwise the points are cut toward zero by the
   * int cast, so 12.9 becomes 12.
   */
  public static int getUserPointCount() {
    if (!isUserLogin(getUserProvider())) {
      return getSpInt(CardActionHelper.getSpTools(), CallGateHelper.getPointsKey(), 0);
    }
    if (getPointResult(getUserInfo(getUserProvider())) == null) {
      return 0;
    }
    return (int) getPointResultAmount(getPointResult(getUserInfo(getUserProvider())));
  }

  /**
   * Returns a level's value, not its id. Logged-out users get the value of the entry whose id is
   * -1. Logged-in users get the value of the entry matching their point result level. The result
   * is 0 when there is no match or no point result.
   */
  public static int getLevelIdForUser() {
    GlobalConfig globalConfig = getGlobalConfig();
    List defaultList = ResponseHelper.newArrayList();
    // The list is loaded once, with a new empty list from ResponseHelper as the fallback, so both
    // branches scan the same entries.
    List configList = getConfigList(globalConfig, CallDispatcher.decodeShorts(getStringData(), 43, CastHelper.castFlag ^ 0x3cd, 1831), UserLevelsModel.class, defaultList);
    if (!isUserLogin(getUserProvider())) {
      Iterator it = CompatHelper.iterator(configList);
      while (UiCallHelper.hasNextSafe(it)) {
        UserLevelsModel userLevelsModel = (UserLevelsModel) CastHelper.nextItem(it);
        if (getLevelId(userLevelsModel) == -1) {
          return getLevelValue(userLevelsModel);
        }
      }
      return 0;
    }
    UserModel userModel = getUserInfo(getUserProvider());
    if (getPointResult(userModel) == null) {
      return 0;
    }
    Iterator it2 = CompatHelper.iterator(configList);
    while (UiCallHelper.hasNextSafe(it2)) {
      UserLevelsModel userLevelsModel2 = (UserLevelsModel) CastHelper.nextItem(it2);
      if (getLevelId(userLevelsModel2) == getPointResultLevel(getPointResult(userModel))) {
        return getLevelValue(userLevelsModel2);
      }
    }
    return 0;
  }

  /**
   * Defaults to true: logged-out users, users without a point result, and users whose level
   * matches no entry all count as unlocked. False can come only from a matching entry.
   */
  public static boolean isLevelUnlocked() {
    if (!isUserLogin(getUserProvider())) {
      return true;
    }
    UserModel userModel = getUserInfo(getUserProvider());
    if (getPointResult(userModel) == null) {
      return true;
    }
    GlobalConfig globalConfig = getGlobalConfig();
    List defaultList = ResponseHelper.newArrayList();
    Iterator it = CompatHelper.iterator(getConfigList(globalConfig, CallHelper.xorShortsToString(getStringData(), 61, CallBridge.defaultValue ^ 0x21e, 368), UserLevelsModel.class, defaultList));
    while (UiCallHelper.hasNextSafe(it)) {
      UserLevelsModel userLevelsModel = (UserLevelsModel) CastHelper.nextItem(it);
      if (getLevelId(userLevelsModel) == getPointResultLevel(getPointResult(userModel))) {
        return getLevelUnlocked(userLevelsModel);
      }
    }
    return true;
  }

  /**
   * Formats the stored time and the current time with the same decoded pattern and compares the
   * two strings, not the milliseconds. Whether two times count as equal therefore depends on which
   * fields the pattern keeps. The stored time is read under the date key, with a constant default.
   */
  public static boolean isSameDayAsStored() {
    long storedTime = getSp(CardActionHelper.getSpTools(), AdUiHelper.getDateKey(), GuardedCallHelper.mask ^ 0xffffffffffffffb2L);
    Date date = new Date();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(UpdateHelper2.xorShortsToString(getStringData(), 79, CastHelper2.magicValue ^ 0xfffffdd5, 3249));
    String strFormatDate = CastHelper.formatDate(simpleDateFormat, date);
    return CompatViewHelper.equalsSafe(CastHelper.formatDate(simpleDateFormat, new Date(storedTime)), strFormatDate);
  }

  /**
   * Writes the current time under the same date key that isSameDayAsStored reads, so later checks
   * compare against this moment.
   */
  public static void saveCurrentDate() {
    putSp(CardActionHelper.getSpTools(), AdUiHelper.getDateKey(), CastHelper2.currentTimeMillisSafe());
  }

  /**
   * Returns the shared table, or null when the check fails; the decoders then receive null.
   */
  public static short[] getStringData() {
    if (CardActionHelper.flag() > 0) {
      return STRING_DATA;
    }
    return null;
  }

  public static GlobalConfig getGlobalConfig() {
    if (CallGateHelper.flag() > 0) {
      return GlobalConfig.getInstance();
    }
    return null;
  }

  /**
   * Stores the long only when the check passes and otherwise skips the write without signalling
   * it; arguments of the wrong type throw ClassCastException.
   */
  public static void putSp(Object obj, Object obj2, long j) {
    if (ApiCallHelper.flag() > 0) {
      ((BaseSPTools) obj).putLong((String) obj2, j);
    }
  }

  /**
   * Returns the cached user, or null when the check fails. getPointResult casts this same object
   * to UserResp, so the cached UserModel is expected to be one.
   */
  public static UserModel getUserInfo(Object obj) {
    if (CallHelper.flag() < 0) {
      return ((UserProvider) obj).getUserInfo();
    }
    return null;
  }

  public static int getConsumeTypeOne(Object obj) {
    if (CompatUtils.flag() > 0) {
      return ((UserConsumeModel) obj).getConsumeTypeOne();
    }
    return 0;
  }

  public static int getConsumeTypeThree(Object obj) {
    if (TypeCastHelper.flag() <= 0) {
      return ((UserConsumeModel) obj).getConsumeTypeThree();
    }
    return 0;
  }

  public static UserConsumeModel getUserConsumeModel() {
    if (CallGateHelper.flag() >= 0) {
      return GCDefaultConst.getUserConsume();
    }
    return null;
  }

  public static boolean getLevelUnlocked(Object obj) {
    if (RespFlags.flag() > 0) {
      return ((UserLevelsModel) obj).isUnlocked();
    }
    return false;
  }

  /**
   * Looks up one config object by key and class; obj4 is the value the caller supplies as the
   * fallback.
   */
  public static Object getConfigObject(Object obj, Object obj2, Object obj3, Object obj4) {
    if (CallDispatcher.flag() >= 0) {
      return ((GlobalConfig) obj).getConfig((String) obj2, (Class) obj3, obj4);
    }
    return null;
  }

  /**
   * Looks up a typed config list by key, with obj4 as the fallback list; callers iterate the
   * result through CompatHelper.iterator.
   */
  public static List getConfigList(Object obj, Object obj2, Object obj3, Object obj4) {
    if (NativeBridge.flag() <= 0) {
      return ((GlobalConfig) obj).getList((String) obj2, (Class) obj3, (List) obj4);
    }
    return null;
  }

  public static int getLevelValue(Object obj) {
    if (CompatUtils.flag() >= 0) {
      return ((UserLevelsModel) obj).getLevelValue();
    }
    return 0;
  }

  public static void putSpInt(Object obj, Object obj2, int i) {
    if (UtilsFlags.flag() <= 0) {
      ((BaseSPTools) obj).putInt((String) obj2, i);
    }
  }

  /**
   * When the check fails this returns 0, not the given default.
   */
  public static int getSpInt(Object obj, Object obj2, int i) {
    if (CallBridge.flag() < 0) {
      return ((BaseSPTools) obj).getInt((String) obj2, i);
    }
    return 0;
  }

  public static String getLevelName(Object obj) {
    if (CallGateHelper.flag() >= 0) {
      return ((UserLevelsModel) obj).getLevelName();
    }
    return null;
  }

  public static int getPointResultLevel(Object obj) {
    if (UiCallHelper.flag() >= 0) {
      return ((UserResp.PointResultBean) obj).getLevel();
    }
    return 0;
  }

  public static UserProvider getUserProvider() {
    if (NativeBridge.flag() < 0) {
      return UserProvider.getInstance();
    }
    return null;
  }

  /**
   * When the check fails this returns 0L, not the given default.
   */
  public static long getSp(Object obj, Object obj2, long j) {
    if (CallDispatcher.flag() >= 0) {
      return ((BaseSPTools) obj).getLong((String) obj2, j);
    }
    return 0L;
  }

  /**
   * Casts its argument to UserResp, so the UserModel values passed in must be UserResp instances.
   */
  public static UserResp.PointResultBean getPointResult(Object obj) {
    if (RespStateHelper.flag() < 0) {
      return ((UserResp) obj).getPointResult();
    }
    return null;
  }

  public static int getConsumeTypeTwo(Object obj) {
    if (CastHelper2.flag() >= 0) {
      return ((UserConsumeModel) obj).getConsumeTypeTwo();
    }
    return 0;
  }

  public static int getConsumeTypeFour(Object obj) {
    if (ApiBridge.flag() < 0) {
      return ((UserConsumeModel) obj).getConsumeTypeFour();
    }
    return 0;
  }

  public static int getLevelId(Object obj) {
    if (CompatViewHelper.flag() >= 0) {
      return ((UserLevelsModel) obj).getLevel();
    }
    return 0;
  }

  /**
   * Returns the points as a double; getUserPointCount cuts them to an int.
   */
  public static double getPointResultAmount(Object obj) {
    if (UtilsGuard.flag() < 0) {
      return ((UserResp.PointResultBean) obj).getPoints();
    }
    return 0.0d;
  }

  /**
   * A failed check reads as logged out, which sends callers into their logged-out branches.
   */
  public static boolean isUserLogin(Object obj) {
    if (RespStateHelper.flag() < 0) {
      return ((UserProvider) obj).isLogin();
    }
    return false;
  }

  /**
   * Holds the PlayerType annotation.
   */
  public static class ConsumeType {
    public ConsumeType() {
      if (CompatViewHelper.flag() <= 0) {
        float f = Float.parseFloat(CompatViewHelper.decodeText("MJ8SktyYvsFi"));
        System.out.println(f);
      }
    }

    /**
     * SOURCE retention drops the annotation at compile time, so it is only seen by tools that read
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlayerType {
    }
  }
}
