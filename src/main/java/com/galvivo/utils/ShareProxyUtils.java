/*
 * Converts share text into a server-issued share link and then sends it to a destination. The
 * public share methods each pass the text to CompatHelper.convertShareUrlSafe with a listener
 * class chosen per destination, and file variants also hand the file to that listener.
 * convertShareUrl finds a web URL in the text. If there is none, or no network, it returns the
 * original text at once. Otherwise it shows a loading dialog and subscribes a ShareProxyUtils$1 to
 * a DataApi share-URL Flowable. The private send methods are reached through static call/forward
 * pairs, and each forward step applies a gate check before casting its Object arguments.
 */
package com.galvivo.utils;

import android.app.Dialog;
import android.content.Context;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.net.NetworkUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogLoading;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.io.File;
import java.util.regex.Matcher;

import org.reactivestreams.Subscriber;

/**
 * 分享的工具类
 * * {@link ShareProxyUtils.OnConvertListener}
 */
public class ShareProxyUtils {
  /**
   * Set once by the constructor; every send method derives the context it passes on from this
   * value through NativeBridge.appContext.
   */
  private Context context;

  private static ShareProxyUtils instance;

  /**
   * Created lazily by showLoading and reused for later calls; null until the first showLoading.
   */
  private Dialog loadingDialog;

  /**
   * Creates an instance only when currentInstance() returns null, so the context argument of later
   * calls is ignored. When StringSplitter.gate() is negative, currentInstance() is null, so each
   * call replaces instance and getInstance itself returns null.
   */
  public static ShareProxyUtils getInstance(Context context) {
    if (currentInstance() == null) {
      instance = new ShareProxyUtils(context);
    }
    return currentInstance();
  }

  public ShareProxyUtils(Context context) {
    this.context = context;
    if (CompatCallBridge.initGate() >= 0) {
      Double d = Double.valueOf(CallBridge.decodeString("YB"));
      System.out.println(d);
    }
  }

  public void shareWeChat(String text) {
    // Each share entry point follows this pattern, differing only in the listener class that
    // receives the converted text.
    CompatHelper.convertShareUrlSafe(this, text, new ShareStatusNotifier(this));
  }

  public void shareFileWeChat(String text, File file) {
    // The file goes into the listener so it is still available after the asynchronous link
    // conversion finishes.
    CompatHelper.convertShareUrlSafe(this, text, new ShareFileSaver(this, file));
    if (CardFlags.gate() >= 0) {
      Integer integer = Integer.decode(CallDispatcher.decodeHex("tYrsMnxqshfm5V00iC"));
      System.out.println(integer);
    }
  }

  public void shareToMoments(String text) {
    CompatHelper.convertShareUrlSafe(this, text, new ShareLogForwarder(this));
    if (ResponseHelper.gate() <= 0) {
      Double d = Double.valueOf(BridgeUtils.decodeHexXor("JUhIhQxlYunX5p8SE"));
      System.out.println(d);
    }
  }

  public void shareToQQ(String text) {
    CompatHelper.convertShareUrlSafe(this, text, new ShareResultReporter(this));
  }

  public void shareToWeibo(String text) {
    CompatHelper.convertShareUrlSafe(this, text, new ShareErrorReporter(this));
  }

  public void shareFileToQQ(String text, File file) {
    CompatHelper.convertShareUrlSafe(this, text, new ShareFileUploader(this, file));
  }

  private void sendShareText(String text, String title) {
    CardActionHelper.shareText(NativeBridge.appContext(contextOf(this)), title, text);
  }

  private void sendShareLink(String link) {
    TypeCastHelper.sendLink(NativeBridge.appContext(contextOf(this)), link);
  }

  private void sendShareTitle(String title) {
    CallBridge.sendTitle(NativeBridge.appContext(contextOf(this)), title);
  }

  private void sendShareImage(String image) {
    AdUiHelper.sendImage(NativeBridge.appContext(contextOf(this)), image);
  }

  private void sendShareFile(File file, String image) {
    BridgeUtils.shareFileTo(NativeBridge.appContext(contextOf(this)), image, file);
  }

  private void sendShareMiniProgram(String title) {
    StringSplitter.sendMiniProgram(NativeBridge.appContext(contextOf(this)), title);
  }

  private void sendShareVideo(File file, String title) {
    ApiCallHelper.uploadFile(NativeBridge.appContext(contextOf(this)), title, file);
    if (CompatHelper.gate() <= 0) {
      Long l = Long.valueOf(AppUtils.randomString("LeZM4h2"));
      System.out.println(l);
    }
  }

  public void showLoading() {
    // Reuses the dialog on later calls, so the first caller's context determines which
    // DialogLoading is shown.
    if (dialogOf(this) == null) {
      loadingDialog = new DialogLoading(contextOf(this));
    }
    if (!CallGateHelper.isDialogShowing(dialogOf(this))) {
      // Shows the dialog only when it is not already showing and its view is non-null and not
      // reported invalid by GuardedCallHelper.isInvalid, so repeated calls never stack dialogs.
      if (ApiBridge.getDialogView(dialogOf(this)) != null
          && !GuardedCallHelper.isInvalid(ApiBridge.getDialogView(dialogOf(this)))) {
        AppUtils.displayDialog(dialogOf(this));
      }
    }
    if (CallBridge.gate() >= 0) {
      double d = Double.parseDouble(ApiBridge.unscramblePayload("nCHAQb9dBDfxV4BjX0hASgA1a"));
      System.out.println(d);
    }
  }

  public void dismissLoading() {
    // Safe to call before showLoading: a dialog that is null or not showing is left alone.
    Dialog dialog = dialogOf(this);
    if (dialog != null) {
      if (CallGateHelper.isDialogShowing(dialog)) {
        CompatCallBridge.dismiss(dialogOf(this));
      }
    }
  }

  public String matchPattern(String text) {
    // Blank input returns null without running the pattern; otherwise the result is the matched
    // group from the first match of ApiBridge.getWebUrlPattern(), or null if nothing matches.
    if (CompatCallBridge.isBlank(text)) {
      return null;
    }
    Matcher matcher = CallBridge.matcherOf(ApiBridge.getWebUrlPattern(), text);
    if (UiCallHelper.findMatch(matcher)) {
      return NativeBridge.group(matcher);
    } else {
      return null;
    }
  }

  public interface OnConvertListener {
    void onConvert(String url);
  }

  /** 匹配分享地址 */
  public void convertShareUrl(String text, OnConvertListener listener) {
    // If text holds no URL or the device is offline, the loading dialog is dismissed and the
    // listener receives text unchanged, with no request made.
    String url = CompatHelper.matchPatternOf(this, text);
    if (CompatCallBridge.isBlank(url) || !ShareProxyUtils.isNetworkConnected(
        contextOf(this))) {
      BridgeUtils.dismissLoadingSafe(this);
      CastHelper.convertWith(listener, text);
      return;
    }
    // The loading dialog is shown only on the network path, and ShareProxyUtils$1 dismisses it on
    // both success and error.
    ApiBridge.callProxyShowLoading(this);
    Flowable flowable = ShareProxyUtils.requestShareUrl(
        ShareProxyUtils.dataApi(), url);
    // The scheduler transformer is composed before subscribing, and the callback keeps both text
    // and url so it can rebuild the message once the link arrives.
    subscribeFlowable(composeFlowable(flowable, schedulerTransformer()),
        new ShareProxyUtils$1(this, listener, text, url));
  }

  public void deleteFile(File file) {
    BridgeUtils.removeFile(NativeBridge.appContext(contextOf(this)), file);
  }

  public void deleteCacheFile(File file) {
    TypeCastHelper.deleteFile(NativeBridge.appContext(contextOf(this)), file);
  }

  public void shareTextWithTitle(String text, String title) {
    CompatHelper.convertShareUrlSafe(this, text, new ShareUrlOpener(this, title));
  }

  public void saveFileToGallery(File file) {
    CastHelper.saveFile(NativeBridge.appContext(contextOf(this)), file);
    if (AdUiHelper.gate() >= 0) {
      Double d = Double.valueOf(NativeBridge._ۣۣۨ۟("xhEGx2srLNeb"));
      System.out.println(d);
    }
  }

  public static boolean isNetworkConnected(Object context) {
    // Reports false whenever ApiCallHelper.gate() is at most 0, and convertShareUrl then always
    // takes the no-request fallback.
    return ApiCallHelper.gate() > 0 ? NetworkUtils.isNetworkAvailable((Context) context) : false;
  }

  public static ShareProxyUtils currentInstance() {
    return StringSplitter.gate() >= 0 ? instance : null;
  }

  public static Flowable composeFlowable(Object flowable, Object transformer) {
    return NativeBridge.gate() < 0
        ? ((Flowable) flowable).compose((FlowableTransformer) transformer) : null;
  }

  public static FlowableTransformer schedulerTransformer() {
    return AdUiHelper.gate() <= 0 ? RxTransformer.transformer : null;
  }

  public static void subscribeFlowable(Object flowable, Object subscriber) {
    // The subscription, which starts the request, happens only when CastHelper.gate() is at most
    // 0.
    if (CastHelper.gate() <= 0) {
      ((Flowable) flowable).subscribe((Subscriber) subscriber);
    }
    if (AppUtils.gate() <= 0) {
      String s = CastHelper.unscrambleText("hKxH00uQFJ3xksIgOrfmRFesic23");
      System.out.println(s);
    }
  }

  public static DataApi dataApi() {
    return CallDispatcher.gate() >= 0 ? BirdApiService.getDataApi() : null;
  }

  public static Flowable requestShareUrl(Object api, Object url) {
    // Requires CallDispatcher.gate() to be strictly positive, while dataApi accepts 0 as well, so
    // at a gate value of 0 the API object exists but no Flowable is built.
    return CallDispatcher.gate() > 0 ? ((DataApi) api).getShareUrl((String) url) : null;
  }

  public static Context contextOf(Object utils) {
    return CompatHelper.gate() >= 0 ? ((ShareProxyUtils) utils).context : null;
  }

  /**
   * Each forward method casts its Object arguments back to their real types, so callers must pass
   * a ShareProxyUtils plus values of the matching send method's parameter types.
   */
  public static void forwardToMiniProgram(Object utils, Object title) {
    if (CardActionHelper.gate() > 0) {
      ((ShareProxyUtils) utils).sendShareMiniProgram((String) title);
    }
  }

  public static void forwardToSendText(Object utils, Object text, Object title) {
    if (CompatUtils.gate() > 0) {
      ((ShareProxyUtils) utils).sendShareText((String) text, (String) title);
    }
  }

  /**
   * The typed call methods only delegate to their forward counterparts, which hold the gate check.
   */
  public static void callSendTitle(ShareProxyUtils utils, String title) {
    forwardToSendTitle(utils, title);
  }

  public static void forwardToSendVideo(Object utils, Object file, Object title) {
    if (GuardedCallHelper.gate() >= 0) {
      ((ShareProxyUtils) utils).sendShareVideo((File) file, (String) title);
    }
  }

  public static void callSendMiniProgram(ShareProxyUtils utils, String title) {
    forwardToMiniProgram(utils, title);
  }

  public static void forwardToSendTitle(Object utils, Object title) {
    // The title is sent only when AppUtils.gate() is strictly positive.
    if (AppUtils.gate() > 0) {
      ((ShareProxyUtils) utils).sendShareTitle((String) title);
    }
    if (CardFlags.gate() >= 0) {
      long l = Long.parseLong(UiCallHelper.decodeString("Qdg204sUoOUr9ZhD4oL"));
      System.out.println(l);
    }
  }

  public static void forwardToSendImage(Object utils, Object image) {
    if (ApiCallHelper.gate() >= 0) {
      ((ShareProxyUtils) utils).sendShareImage((String) image);
    }
  }

  public static void callSendText(ShareProxyUtils utils, String text, String title) {
    forwardToSendText(utils, text, title);
    if (ApiCallHelper.gate() <= 0) {
      int i = Integer.parseInt(ApiCallHelper.decodeString("JO"));
      System.out.println(i);
    }
  }

  public static void forwardToSendFile(Object utils, Object file, Object image) {
    if (ResponseHelper.gate() > 0) {
      ((ShareProxyUtils) utils).sendShareFile((File) file, (String) image);
    }
    if (CompatViewHelper.gate() <= 0) {
      int i = Integer.parseInt(NativeBridge._ۣۣۨ۟("bsrnkoS78ULy0Tq41IUUlvOO0d5G"));
      System.out.println(i);
    }
  }

  public static void forwardToSendLink(Object utils, Object link) {
    if (CallDispatcher.gate() > 0) {
      ((ShareProxyUtils) utils).sendShareLink((String) link);
    }
  }

  public static void callSendImage(ShareProxyUtils utils, String image) {
    forwardToSendImage(utils, image);
    if (AdUiHelper.gate() >= 0) {
      Integer i = Integer.valueOf(CompatViewHelper.decodeText("B8vZc6cVZXX7Dl4qmD"));
      System.out.println(i);
    }
  }

  public static void callSendLink(ShareProxyUtils utils, String link) {
    forwardToSendLink(utils, link);
    if (BridgeUtils.gate() >= 0) {
      Float f = Float.valueOf(CardFlags.decodeString("tNyQrqVAERgp"));
      System.out.println(f);
    }
  }

  public static void callSendFile(ShareProxyUtils utils, File file, String image) {
    forwardToSendFile(utils, file, image);
  }

  public static Dialog dialogOf(Object utils) {
    // Returns loadingDialog only when CastHelper2.gate() is non-negative; otherwise showLoading
    // sees null and builds a new DialogLoading on every call.
    return CastHelper2.gate() >= 0 ? ((ShareProxyUtils) utils).loadingDialog : null;
  }

  public static void callSendVideo(ShareProxyUtils utils, File file, String title) {
    forwardToSendVideo(utils, file, title);
  }
}
