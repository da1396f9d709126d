/*
 * Turns a pop-up menu item click on a room comment card into ApiCallHelper.dispatchComment. The
 * call receives the card from StringSplitter.roomCardOf, the view, the item cast to String and the
 * position.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.views.popmenu.PopMenuManager;

public final class CommentRoomItemClick implements PopMenuManager.OnItemClickListener {
  public final CommentRoomCardImpl card;

  public CommentRoomItemClick(CommentRoomCardImpl card) {
    this.card = card;
    if (UpdateHelper2.updateState() >= 0) {
      long parseLong = Long.parseLong(CompatViewHelper.decodeText("KfGGVZUYgXJ5tgs70gPHF1S"));
      System.out.println(parseLong);
    }
  }

  @Override
  public final void onItemClick(View view, Object item, int pos) {
    // Position and view pass through unchanged; only the item is cast.
    ApiCallHelper.dispatchComment(StringSplitter.roomCardOf(this), view, (String) item, pos);
  }
}
