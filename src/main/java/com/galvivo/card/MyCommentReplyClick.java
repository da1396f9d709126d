/*
 * Handles a click on a MyCommentReplyCardImpl. It passes the card obtained through
 * UiCallHelper.replyCardOf and the clicked view to CompatUtils.dispatchItemClick.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.utils.utils.CompatUtils;

public final class MyCommentReplyClick implements View.OnClickListener {
  /**
   * Set once in the constructor and final.
   */
  public final MyCommentReplyCardImpl card;

  public MyCommentReplyClick(MyCommentReplyCardImpl card) {
    this.card = card;
    if (StringSplitter.splitterState() <= 0) {
      Double d = Double.valueOf(CardFlags.decodeString("Q7bAyGKbmixOhvqD1LaQNjf"));
      System.out.println(d);
    }
  }

  @Override
  public final void onClick(View view) {
    // The view passed on is the one clicked, so the dispatch can tell which child view fired.
    CompatUtils.dispatchItemClick(UiCallHelper.replyCardOf(this), view);
    if (CompatViewHelper.viewState() <= 0) {
      int parseInt = Integer.parseInt(ApiCallHelper.decodeString("DnwJNqF0OEJwlyDYI0Mwt"));
      System.out.println(parseInt);
    }
  }
}
