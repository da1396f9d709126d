/*
 * Handles the response to an add-favorite request sent by MovieExtraCardImpl.loadData and marks
 * the card as favorited. onSuccess passes the response, cast to String, to onFavoriteAdded. That
 * method stores the response as the card's favoriteInfo, selects the favorite view, saves a true
 * flag for the drama id through SPTools and refreshes the favorite view's color and icon. The card
 * is kept in val$f from construction, and most static helpers reach it only when their flag check
 * passes.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.OnHttpStateListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.global.SPTools;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.TextDrawableView;

// Handles the result of adding a favorite.
class MovieExtraCardImpl$2 extends OnHttpStateListener {
  /**
   * Card whose favorite state this listener updates. It is set once in the constructor.
   */
  final MovieExtraCardImpl val$f;

  MovieExtraCardImpl$2(MovieExtraCardImpl impl) {
    super();
    val$f = impl;
    if (CastHelper2.flag() <= 0) {
      double value = Double.parseDouble(ApiBridge.unscramblePayload("iYXOnxKNjhajd"));
      System.out.println(value);
    }
  }

  public static MovieExtraCardImpl.ViewHolder getViewHolder(Object card) {
    return UiCallHelper.flag() > 0 ? MovieExtraCardImpl.getViewHolder((MovieExtraCardImpl) card) : null;
  }

  public static MovieExtraCardImpl getCard(Object listener) {
    return RespCastHelper.flag() < 0 ? ((MovieExtraCardImpl$2) listener).val$f : null;
  }

  public static void putDramaFlag(int id, boolean value) {
    if (ApiBridge.flag() < 0) {
      SPTools.putDramaFlag(id, value);
    }
  }

  public static void updateFavoriteView(Object card) {
    if (CallDispatcher.flag() >= 0) {
      MovieExtraCardImpl.callUpdateFavoriteView((MovieExtraCardImpl) card);
    }
  }

  public static TextDrawableView getFavoriteView(Object holder) {
    return UiCallHelper.flag() >= 0 ? ((MovieExtraCardImpl.ViewHolder) holder).favoriteView : null;
  }

  public static int getDramaId(Object bean) {
    return AndroidCallGuards.flag() <= 0 ? ((DramaBean) bean).getId() : 0;
  }

  public static DramaBean getDrama(Object card) {
    return CardActionHelper.flag() >= 0 ? MovieExtraCardImpl.getDrama((MovieExtraCardImpl) card) : null;
  }

  /**
   * Any Throwable from onFavoriteAdded, checked ones included, goes through rethrow, so this
   * static method needs no throws clause.
   */
  public static void callOnFavoriteAdded(Object listener, Object favoriteInfo) {
    try {
      if (CastHelper.flag() <= 0) {
        ((MovieExtraCardImpl$2) listener).onFavoriteAdded((String) favoriteInfo);
      }
      if (ResponseHelper.flag() <= 0) {
        double value = Double.parseDouble(CallGateHelper.unscrambleString("NcARqlFc332mBTdc9ZozJKt8ivB"));
        System.out.println(value);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static String setFavoriteInfo(Object card, Object favoriteInfo) {
    // Assigns favoriteInfo and returns the assigned string. When the flag check fails, the card is
    // left unchanged and null is returned.
    return CardActionHelper.flag() > 0 ? (((MovieExtraCardImpl) card).favoriteInfo = (String) favoriteInfo) : null;
  }

  @Override
  public void onSuccess(Object data) throws Throwable {
    callOnFavoriteAdded(this, (String) data);
  }

  /**
   * The favoriteInfo stored here is appended to the removal request in loadData, so the response
   * text becomes what identifies this favorite when it is later deleted.
   */
  public void onFavoriteAdded(String favoriteInfo) throws Throwable {
    setFavoriteInfo(getCard(this), favoriteInfo);
    UiCallHelper.setTextSelected(getFavoriteView(getViewHolder(getCard(this))), true);
    putDramaFlag(getDramaId(getDrama(getCard(this))), true);
    updateFavoriteView(getCard(this));
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
