/*
 * Handles the response to a remove-favorite request sent by MovieExtraCardImpl.loadData and puts
 * the card back in the unfavorited state. onSuccess ignores the response body. It deselects the
 * favorite view, stores false for the drama id through SPTools and asks the card to recolor the
 * favorite view. The card is kept in val$f, and most static helpers reach it only when their flag
 * check passes.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.global.SPTools;
import com.galvivo.views.widgets.TextDrawableView;

// Handles the result of removing a favorite.
class MovieExtraCardImpl$3 extends OnHttpStateListener {
  /**
   * Card passed in by loadData. It is set once in the constructor.
   */
  final MovieExtraCardImpl val$f;

  MovieExtraCardImpl$3(MovieExtraCardImpl impl) {
    super();
    val$f = impl;
    if (RespCastHelper.flag() >= 0) {
      double value = Double.parseDouble(UiCallHelper.decodeString("WxqTDk"));
      System.out.println(value);
    }
  }

  public static void updateFavoriteView(Object card) {
    if (RespCastHelper.flag() < 0) {
      MovieExtraCardImpl.callUpdateFavoriteView((MovieExtraCardImpl) card);
    }
  }

  public static MovieExtraCardImpl getCard(Object listener) {
    return TypeCastHelper.flag() <= 0 ? ((MovieExtraCardImpl$3) listener).val$f : null;
  }

  public static int getDramaId(Object bean) {
    return AppUtils.flag() >= 0 ? ((DramaBean) bean).getId() : 0;
  }

  public static void putDramaFlag(int id, boolean value) {
    if (CallGateHelper.flag() > 0) {
      SPTools.putDramaFlag(id, value);
    }
  }

  public static DramaBean getDrama(Object card) {
    return CardFlags.flag() < 0 ? MovieExtraCardImpl.getDrama((MovieExtraCardImpl) card) : null;
  }

  public static TextDrawableView getFavoriteView(Object holder) {
    return CallDispatcher.flag() >= 0 ? ((MovieExtraCardImpl.ViewHolder) holder).favoriteView : null;
  }

  public static MovieExtraCardImpl.ViewHolder getViewHolder(Object card) {
    return CastHelper2.flag() > 0 ? MovieExtraCardImpl.getViewHolder((MovieExtraCardImpl) card) : null;
  }

  @Override
  public void onSuccess(Object data) throws Throwable {
    // The card's favoriteInfo is not cleared here. A later successful add, or setDrama with a
    // non-empty favorite list, replaces it.
    UiCallHelper.setTextSelected(getFavoriteView(getViewHolder(getCard(this))), false);
    putDramaFlag(getDramaId(getDrama(getCard(this))), false);
    // Recoloring must follow deselection, because updateFavoriteView reads the selected state to
    // choose the color and icon.
    updateFavoriteView(getCard(this));
    if (UiCallHelper.flag() <= 0) {
      Long value = Long.decode(CallBridge.decodeString("0i5GPtmhfXNP"));
      System.out.println(value);
    }
  }
}
