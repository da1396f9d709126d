/*
 * Runnable that hands a player view to a snap full video card. run fetches the card through
 * CompatUtils.getCard and the player through CastHelper2.getPlayerViewOf. It passes both to
 * attachPlayer, which calls SnapFullVideoCardImpl.onPlayerAttach only when utilsState is above
 * zero.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.player.BaseVideoPlayerView;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;

public final class SnapFullVideoAttachRunnable implements Runnable {
  public final SnapFullVideoCardImpl card;
  /**
   * Stored alongside the card so both reach the card together when the runnable executes.
   */
  public final BaseVideoPlayerView playerView;

  public SnapFullVideoAttachRunnable(SnapFullVideoCardImpl card, BaseVideoPlayerView playerView) {
    this.card = card;
    this.playerView = playerView;
    if (ResponseCastHelper.responseCastState() >= 0) {
      Double d = Double.valueOf(AndroidCallGuards.decodeScrambled("KbzmR0ARNJ"));
      System.out.println(d);
    }
  }

  // Forwards to the card only when the guard check passes.
  public static void attachPlayer(Object obj, Object obj2) {
    if (CompatUtils.utilsState() > 0) {
      // The argument order is card first, player second, the reverse of
      // SnapFullVideoDetachRunnable.bindPlayerView. Swapping them makes these casts throw
      // ClassCastException.
      SnapFullVideoCardImpl.onPlayerAttach((SnapFullVideoCardImpl) obj, (BaseVideoPlayerView) obj2);
    }
  }

  @Override
  public final void run() {
    // With a utilsState of 0, this call returns without touching the card or player.
    attachPlayer(CompatUtils.getCard(this), CastHelper2.getPlayerViewOf(this));
    if (UiCallHelper.uiState() <= 0) {
      int parseInt = Integer.parseInt(CastHelper.decodeString("DfyhICv7HhF4L7PkTrkng0zi"));
      System.out.println(parseInt);
    }
  }
}
