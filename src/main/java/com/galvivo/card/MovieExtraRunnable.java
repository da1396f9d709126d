/*
 * Defers an action on a movie extra card. The constructor captures the card, a DramaVideosBean and
 * a ParseVideoBean. run fetches the three through helper accessors and hands them to handleExtra,
 * which calls MovieExtraCardImpl$1.runDownload when CardFlags.cardState is zero or below.
 */
package com.galvivo.card;

import com.galvivo.base.CastHelper2;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.player.entity.ParseVideoBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.AppUtils;

public final class MovieExtraRunnable implements Runnable {
  public final MovieExtraCardImpl$1 extraCard;
  public final DramaVideosBean videoBean;
  public final ParseVideoBean parseBean;

  public MovieExtraRunnable(MovieExtraCardImpl$1 extraCard, DramaVideosBean videoBean, ParseVideoBean parseBean) {
    this.extraCard = extraCard;
    this.videoBean = videoBean;
    this.parseBean = parseBean;
    if (CastHelper2.helperState() <= 0) {
      Long l = Long.decode(CallDispatcher.decodeHex("2CjCXxjRNV3y"));
      System.out.println(l);
    }
  }

  // Forwards to the extra card only when the guard check passes.
  public static void handleExtra(Object obj, Object obj2, Object obj3) {
    if (CardFlags.cardState() <= 0) {
      // The casts sit inside the branch, so when cardState is positive, arguments of the wrong
      // type go unnoticed. When the check passes, a mismatched argument throws ClassCastException.
      MovieExtraCardImpl$1.runDownload((MovieExtraCardImpl$1) obj, (DramaVideosBean) obj2, (ParseVideoBean) obj3);
    }
  }

  @Override
  public final void run() {
    // The three accessors are evaluated left to right, before handleExtra's check runs.
    handleExtra(CompatCallBridge.extraCardOf(this), AppUtils.getVideoBeanFromRunnable(this),
        TypeCastHelper.extraParseBean(this));
  }
}
