/*
 * Turns the HTTP response of a share-link lookup into the text handed back to a
 * ShareProxyUtils.OnConvertListener. The constructor captures the owning utility, the listener,
 * the user's text and the URL found in it. onSuccess goes through handleResult to
 * onShareUrlResult, which closes the loading dialog and then either formats the text with the
 * returned share URL or throws. onError closes the dialog and hands back the unchanged text
 * instead. Every field read and result accessor goes through a static helper, and that helper's
 * gate check chooses between the real value and null or 0.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.BaseGuard;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.data.RespShareUrl;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * One instance is created per share-link request, so its four fields describe exactly one
 * conversion.
 */
class ShareProxyUtils$1 extends OnHttpListener {
  /**
   * Returned by xorKeysOrNull only when ApiBridge.gateShare() is negative, and used only to build
   * the failure message in onShareUrlResult.
   */
  private static final short[] xorKeys = {26346, 21318, 22415, -27394, -30200};
  final ShareProxyUtils utils;
  final ShareProxyUtils.OnConvertListener listener;
  final String text;
  /**
   * The URL found in text, which is also the URL sent in the request, so formatShare can locate it
   * inside the original text.
   */
  final String matched;

  ShareProxyUtils$1(ShareProxyUtils utils, ShareProxyUtils.OnConvertListener listener,
      String text, String matched) {
    this.utils = utils;
    this.listener = listener;
    this.text = text;
    this.matched = matched;
    // When CompatCallBridge.initGate() is non-negative, the decoded string is parsed with
    // Double.valueOf, so a non-numeric result would throw NumberFormatException out of the
    // constructor.
    if (CompatCallBridge.initGate() >= 0) {
      Double d = Double.valueOf(CardActionHelper.decodeString("stoi1KnjEmKshtkBZ0n"));
      System.out.println(d);
    }
  }

  @Override
  public void onSuccess(Object result) throws Throwable {
    // The cast requires the listener to be fed BaseResult instances, and any exception from
    // onShareUrlResult leaves through handleResult unchecked.
    handleResult(this, (BaseResult) result);
  }

  public static short[] xorKeysOrNull() {
    return ApiBridge.gateShare() < 0 ? xorKeys : null;
  }

  public void onShareUrlResult(BaseResult<RespShareUrl> result) throws Throwable {
    // The dialog is dismissed before the checks, so it closes on both the failing and the
    // succeeding path.
    BridgeUtils.dismissLoadingSafe(outerOf(this));
    // A null result, a code other than 200, null data or a blank URL each end in the thrown
    // Exception, and the listener is not called on that path.
    if (result == null || resultCode(result) != 200 || resultData(result) == null
            || CompatCallBridge.isBlank(shareUrlOf((RespShareUrl) resultData(result)))) {
      throw new Exception(CardActionHelper.xorShortsToString(xorKeysOrNull(),
              0, CardActionHelper.xorSeed ^ -892, 487));
    }
    RespShareUrl shareUrl = (RespShareUrl) resultData(result);
    CastHelper.convertWith(listenerOf(this), NativeBridge.formatShare(
            originalText(this), matchedText(this), shareUrlOf(shareUrl)));
  }

  @Override
  public void onError(Throwable throwable) {
    // Falling back to originalText means the caller can still share the message, just without the
    // converted link.
    super.onError(throwable);
    BridgeUtils.dismissLoadingSafe(outerOf(this));
    CastHelper.convertWith(listenerOf(this), originalText(this));
    if (AdUiHelper.gate() >= 0) {
      Integer value = Integer.valueOf(UpdateHelper2.transformString("eUJXoXVZG"));
      System.out.println(value);
    }
  }

  public static ShareProxyUtils outerOf(Object callback) {
    return CallGateHelper.gate() > 0 ? ((ShareProxyUtils$1) callback).utils : null;
  }

  public static int resultCode(Object result) {
    return AdUiHelper.gate() < 0 ? ((BaseResult) result).getCode() : 0;
  }

  public static Object resultData(Object result) {
    return AndroidCallGuards.gate() <= 0 ? ((BaseResult) result).getData() : null;
  }

  public static String originalText(Object callback) {
    return CompatUtils.gate() >= 0 ? ((ShareProxyUtils$1) callback).text : null;
  }

  public static ShareProxyUtils.OnConvertListener listenerOf(Object callback) {
    return TypeCastHelper.gate() <= 0 ? ((ShareProxyUtils$1) callback).listener : null;
  }

  public static String matchedText(Object callback) {
    return CastHelper.gate() <= 0 ? ((ShareProxyUtils$1) callback).matched : null;
  }

  public static String shareUrlOf(Object resp) {
    return TypeCastHelper.gate() <= 0 ? ((RespShareUrl) resp).getUrl() : null;
  }

  /**
   * Calls onShareUrlResult only when BaseGuard.gate() is at most 0. Any throwable it raises,
   * checked ones included, is rethrown through sneakyRethrow, so this static method needs no
   * throws clause.
   */
  public static void handleResult(Object callback, Object result) {
    try {
      if (BaseGuard.gate() <= 0) {
        ((ShareProxyUtils$1) callback).onShareUrlResult((BaseResult) result);
      }
      if (UiCallHelper.gate() <= 0) {
        int i = Integer.parseInt(CardActionHelper.decodeString("2fKafW"));
        System.out.println(i);
      }
    } catch (Throwable thrown) {
      // sneakyRethrow always throws, and the outer throw only satisfies the compiler's need for a
      // terminating statement.
      throw sneakyRethrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
