/*
 * Runnable that passes a player view and a snap full video card to bindPlayerView. bindPlayerView
 * calls SnapFullVideoCardImpl.onPlayerBind only when CastHelper2.helperState is above zero;
 * otherwise run has no effect.
 */
package com.galvivo.card;

import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.player.BaseVideoPlayerView;

public final class SnapFullVideoDetachRunnable implements Runnable {
  /**
   * Declared and passed before the card, matching onPlayerBind's order of player first, card
   * second.
   */
  public final BaseVideoPlayerView playerView;
  public final SnapFullVideoCardImpl card;

  public SnapFullVideoDetachRunnable(BaseVideoPlayerView playerView, SnapFullVideoCardImpl card) {
    this.playerView = playerView;
    this.card = card;
    if (UiCallHelper.uiState() <= 0) {
      Double d = Double.valueOf(CallBridge.decodeString("9k"));
      System.out.println(d);
    }
  }

  // Forwards to the card only when the guard check passes.
  public static void bindPlayerView(Object obj, Object obj2) {
    if (CastHelper2.helperState() > 0) {
      SnapFullVideoCardImpl.onPlayerBind((BaseVideoPlayerView) obj, (SnapFullVideoCardImpl) obj2);
    }
  }

  @Override
  public final void run() {
    // The arguments come from two different helper accessors, and their order must match
    // bindPlayerView's parameters.
    bindPlayerView(StringSplitter.playerViewOf(this), CallGateHelper.detachCardOf(this));
  }
}
