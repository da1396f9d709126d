/*
 * Receives the two strings chosen in a DialogThunderSelector. It passes them in the same order,
 * with the card from CallBridge.cardOf, to AndroidCallGuards.invokeThunderMovie.
 */
package com.galvivo.card;

import com.galvivo.CallBridge;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.views.download.DialogThunderSelector;

public final class ThunderMovieSourceListener implements DialogThunderSelector.OnSelectedDataSourceListener {
  public final ThunderMovieCardImpl card;

  public ThunderMovieSourceListener(ThunderMovieCardImpl card) {
    this.card = card;
    if (CompatCallBridge.bridgeState() >= 0) {
      Double d = Double.valueOf(ApiBridge.unscramblePayload("bC5o6m8CZiPEwaxqcN9pNKFspmMLQ"));
      System.out.println(d);
    }
  }

  @Override
  public final void onSelectedDataSource(String item1, String item2) {
    // Neither string is checked here, so a null or empty value reaches invokeThunderMovie as
    // given.
    AndroidCallGuards.invokeThunderMovie(CallBridge.cardOf(this), item1, item2);
  }
}
