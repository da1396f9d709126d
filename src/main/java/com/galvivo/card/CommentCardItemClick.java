/*
 * Turns a pop-up menu item click into one call to CallDispatcher.postComment. The call receives
 * the card obtained through GuardedCallHelper.commentCardOf, the clicked view, the item cast to
 * String and its position.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.views.popmenu.PopMenuManager;

public final class CommentCardItemClick implements PopMenuManager.OnItemClickListener {
  /**
   * Set once in the constructor; final, so the listener stays tied to one card.
   */
  public final CommentCardImpl card;

  public CommentCardItemClick(CommentCardImpl card) {
    this.card = card;
    if (CastHelper.castState() >= 0) {
      float parseFloat = Float.parseFloat(UiCallHelper.decodeString("5PanCfoR3f"));
      System.out.println(parseFloat);
    }
  }

  @Override
  public final void onItemClick(View view, Object item, int pos) {
    // A menu item that is not a String throws ClassCastException here, before the dispatch runs.
    CallDispatcher.postComment(GuardedCallHelper.commentCardOf(this), view, (String) item, pos);
    if (ResponseHelper.responseState() <= 0) {
      int parseInt = Integer.parseInt(AdUiHelper._۟ۥۣۢ("eJ3"));
      System.out.println(parseInt);
    }
  }
}
