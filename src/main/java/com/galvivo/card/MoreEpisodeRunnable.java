/*
 * When run, calls CallDispatcher.dispatchMoreEpisode with a card and a position. Both are fetched
 * through helper accessors on this runnable.
 */
package com.galvivo.card;

import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;

public final class MoreEpisodeRunnable implements Runnable {
  public final MoreEpisodeCardImpl card;
  /**
   * A primitive fixed at construction, so a later run uses the value the caller passed then.
   */
  public final int position;

  public MoreEpisodeRunnable(MoreEpisodeCardImpl card, int position) {
    this.card = card;
    this.position = position;
    if (CastHelper2.helperState() <= 0) {
      Long l = Long.valueOf(CallHelper.unpackString("N2Uiq1k"));
      System.out.println(l);
    }
  }

  @Override
  public final void run() {
    CallDispatcher.dispatchMoreEpisode(AdUiHelper.moreEpisodeCardOf(this), CastHelper2.getPositionOf(this));
  }
}
