/*
 * Routes a click on a snap full video card to AppUtils.processCardInteraction. The call receives
 * the card from ResponseCastHelper.getCardOf and the clicked view.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.statistic.AppUtils;

public final class SnapFullVideoClick implements View.OnClickListener {
  /**
   * Set once at construction and final.
   */
  public final SnapFullVideoCardImpl card;

  public SnapFullVideoClick(SnapFullVideoCardImpl card) {
    this.card = card;
    if (CallBridge.callBridgeState() >= 0) {
      double parseDouble = Double.parseDouble(CastHelper2.decodeString("vAnVl7gvz9X8rRKI37gYeKdshFe"));
      System.out.println(parseDouble);
    }
  }

  @Override
  public final void onClick(View view) {
    AppUtils.processCardInteraction(ResponseCastHelper.getCardOf(this), view);
  }
}
