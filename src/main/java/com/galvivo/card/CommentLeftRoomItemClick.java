/*
 * Turns a pop-up menu item click on a left-room comment card into
 * ApiBridge.dispatchCommentLeftRoom. The call receives the card obtained through
 * StringSplitter.leftRoomCardOf, the view, the item cast to String and its position.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.views.popmenu.PopMenuManager;

public final class CommentLeftRoomItemClick implements PopMenuManager.OnItemClickListener {
  public final CommentLeftRoomCardImpl card;

  public CommentLeftRoomItemClick(CommentLeftRoomCardImpl card) {
    this.card = card;
    if (CompatCallBridge.bridgeState() >= 0) {
      Long l = Long.valueOf(AndroidCallGuards.decodeScrambled("M7rKitwLcOvUDDYJFIs"));
      System.out.println(l);
    }
  }

  @Override
  public final void onItemClick(View view, Object item, int pos) {
    // An item of any other type fails the String cast with ClassCastException before dispatch.
    ApiBridge.dispatchCommentLeftRoom(StringSplitter.leftRoomCardOf(this), view, (String) item, pos);
  }
}
