/*
 * Turns the result of parsing an episode's playable address into a download dialog and a
 * confirmation toast. onSuccess checks that the parsed result carries a URL, then posts a
 * MovieExtraRunnable to the UI handler with itself, videoBean and the result. A null result or an
 * empty URL goes to onFailed, which shows a failure toast. startDownload reads the context, the
 * drama and the current videos from the owning card to open the dialog and build the message. Most
 * static helpers make their one call or field read only when a flag check on another class passes,
 * and otherwise return null, 0 or false or do nothing.
 */
package com.galvivo.card;

import android.content.Context;
import android.widget.Toast;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.DownloadPlayerCenter;
import com.galvivo.utils.OnParseVideoCallback;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.thread.UIHandlerUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CommonToast;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

public class MovieExtraCardImpl$1 implements OnParseVideoCallback {
  /**
   * Shared table that startDownload and onFailed read text fragments from, at offsets 0, 7, 9 and
   * 17, through the helper decoders.
   */
  private static final short[] encodedData = { 1897, 23227, 21993, 22060, 18754, -30668, -1976, 1929, 31877, -25577, 2801, 22307, 22641, 23476, 17626, -31316, -2608, 18854, -30512, 20637, 20717, 25165, 25317, 1932 };
  /**
   * Neither field is assigned in this class. Both must be set before a parse result arrives,
   * because onSuccess and startDownload read them.
   */
  DramaVideosBean videoBean;
  /**
   * MovieExtraCardImpl.downloadVideo sets this field and videoBean right after creating the
   * callback and before the parse starts. startDownload reads the context, the drama and the
   * episode number through this card.
   */
  MovieExtraCardImpl card;

  /**
   * Static path into the private startDownload for callers that hold the callback, the episode
   * bean and the parse result. The only added condition is callStartDownload's flag check.
   */
  public static void runDownload(MovieExtraCardImpl$1 callback, DramaVideosBean bean, ParseVideoBean data) {
    callStartDownload(callback, bean, data);
  }

  /**
   * Opens the download dialog through downloadVideo with the card's context and drama, the episode
   * bean, and the parsed URL and headers. It then builds the toast text. The default text is the
   * drama name plus the fragment at offset 0. For a season drama it is rebuilt as name, fragment
   * at 7, episode number, fragment at 9. For example, a season drama whose card videos report
   * episode 3 gets the number 3 between the two fragments.
   */
  private void startDownload(DramaVideosBean bean, ParseVideoBean data) {
    downloadVideo(ApiCallHelper.contextOf(getCard(this)), getDrama(getCard(this)), bean, getUrl(data), getHeaders(data));
    StringBuilder builder = new StringBuilder();
    CompatHelper.appendString(builder, getDramaName(getDrama(getCard(this))));
    CompatHelper.appendString(builder, AndroidCallGuards.decodeShorts(encodedData(), 0, CallBridge.defaultValue ^ 0x20b, 1865));
    String message = CastHelper2.asBuilderString(builder);
    if (isSeason(getDrama(getCard(this)))) {
      StringBuilder builder2 = new StringBuilder();
      CompatHelper.appendString(builder2, getDramaName(getDrama(getCard(this))));
      CompatHelper.appendString(builder2, CardActionHelper.xorShortsToString(encodedData(), 7, AndroidCallGuards.gateValue ^ 0x1a6, 1961));
      // The episode number comes from the card's current videos, not from the bean parameter that
      // was passed to the dialog.
      CardActionHelper.appendInt(builder2, getEpisode(getVideos(getCard(this))));
      CompatHelper.appendString(builder2, CardActionHelper.xorShortsToString(encodedData(), 9, AppUtils.marker ^ 0xfffffc4b, 2769));
      message = CastHelper2.asBuilderString(builder2);
    }
    showToast(getToast(), message);
  }

  public static int getEpisode(Object videos) {
    return CardActionHelper.flag() >= 0 ? ((DramaVideosBean) videos).getEpisode() : 0;
  }

  public static void callStartDownload(Object callback, Object bean, Object data) {
    if (CallBridge.flag() < 0) {
      ((MovieExtraCardImpl$1) callback).startDownload((DramaVideosBean) bean, (ParseVideoBean) data);
    }
  }

  public static boolean isSeason(Object bean) {
    return ResponseHelper.flag() >= 0 ? ((DramaBean) bean).isSeason() : false;
  }

  public static Toast toast(Object message) {
    return CompatUtils.flag() >= 0 ? CommonToast.show((CharSequence) message) : null;
  }

  public static void callOnFailed(Object callback) {
    if (CompatHelper.flag() >= 0) {
      ((MovieExtraCardImpl$1) callback).onFailed();
    }
  }

  public static DramaBean getDrama(Object card) {
    return CallBridge.flag() <= 0 ? MovieExtraCardImpl.getDrama((MovieExtraCardImpl) card) : null;
  }

  public static String getUrl(Object data) {
    return CompatUtils.flag() > 0 ? ((ParseVideoBean) data).getUrl() : null;
  }

  public static DramaVideosBean getVideoBean(Object callback) {
    return GuardedCallHelper.flag() > 0 ? ((MovieExtraCardImpl$1) callback).videoBean : null;
  }

  public static UIHandlerUtils getHandler() {
    return ApiCallHelper.flag() >= 0 ? UIHandlerUtils.getInstance() : null;
  }

  public static DramaVideosBean getVideos(Object card) {
    return RespCastHelper.flag() <= 0 ? MovieExtraCardImpl.getVideos((MovieExtraCardImpl) card) : null;
  }

  public static String getDramaName(Object bean) {
    return CallDispatcher.flag() > 0 ? ((DramaBean) bean).getName() : null;
  }

  public static MovieExtraCardImpl getCard(Object callback) {
    return ApiCallHelper.flag() > 0 ? ((MovieExtraCardImpl$1) callback).card : null;
  }

  public static void showToast(Object toast, Object message) {
    if (CompatViewHelper.flag() >= 0) {
      ((CommonToast) toast).showMessage((CharSequence) message);
    }
  }

  public static boolean post(Object handler, Object runnable) {
    return AndroidCallGuards.flag() < 0 ? ((UIHandlerUtils) handler).post((Runnable) runnable) : false;
  }

  public static HashMap getHeaders(Object data) {
    return CompatHelper.flag() > 0 ? ((ParseVideoBean) data).headers : null;
  }

  public static CommonToast getToast() {
    return CardFlags.flag() <= 0 ? CommonToast.makeToast() : null;
  }

  public static short[] encodedData() {
    return CastHelper.flag() < 0 ? encodedData : null;
  }

  public static void downloadVideo(Object context, Object bean, Object videos, Object url, Object headers) {
    if (AppUtils.flag() >= 0) {
      DownloadPlayerCenter.showDownloadDialog((Context) context, (DramaBean) bean, (DramaVideosBean) videos, (String) url, (Map) headers);
    }
  }

  @Override public void onSuccess(ParseVideoBean data) {
    if (data != null && !CompatCallBridge.isEmpty(getUrl(data))) {
      // The dialog and toast work is posted through the UI handler rather than done inline.
      // getVideoBean supplies the episode the card stored before parsing.
      post(getHandler(), new MovieExtraRunnable(this, getVideoBean(this), data));
    } else {
      // A null result and an empty URL are both handled like a parse failure.
      callOnFailed(this);
    }
  }

  @Override public void onFailed() {
    toast(CallHelper.xorShortsToString(encodedData(), 17, UpdateHelper2.magicCode ^ 0x332, 1965));
  }

  @Override public void onSubscribe(Subscription s) {
    if (CallGateHelper.flag() <= 0) {
      String value = CallHelper.unpackString("c4cPIH5gt8vm1");
      System.out.println(value);
    }
  }
}
