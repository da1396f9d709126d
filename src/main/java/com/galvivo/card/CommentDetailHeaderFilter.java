/*
 * Decides, for each DramaCommentBean, whether a comment detail header accepts it. test casts the
 * candidate and passes it, with the header view obtained through BridgeUtils.headerViewOf, to
 * testComment. testComment asks CommentDetailHeaderView.canShowReply.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.data.DramaCommentBean;
import com.galvivo.utils.BridgeUtils;

import java.util.function.Predicate;
import com.galvivo.utils.utils.CardActionHelper;

/**
 * Implements the raw Predicate type, so test takes Object and the element type is not checked at
 * compile time.
 */
public final class CommentDetailHeaderFilter implements Predicate {
  public final CommentDetailHeaderView headerView;

  public CommentDetailHeaderFilter(CommentDetailHeaderView headerView) {
    this.headerView = headerView;
    if (UiCallHelper.uiState() <= 0) {
      float parseFloat = Float.parseFloat(CardActionHelper.decodeString("5mC40NY2URtzzGZx76lF4UiJP5"));
      System.out.println(parseFloat);
    }
  }

  // Forwards to the header view only when the guard check passes.
  public static boolean testComment(Object obj, Object obj2) {
    // A guard value of 1 reaches canShowReply. A value of 0 or -3 returns false, and neither
    // argument is cast on that branch.
    return GuardedCallHelper.guardState() > 0
        ? CommentDetailHeaderView.canShowReply((CommentDetailHeaderView) obj, (DramaCommentBean) obj2) : false;
  }

  @Override
  public final boolean test(Object obj) {
    // This cast runs before testComment, so an element of another type throws even when the guard
    // would have rejected it.
    return testComment(BridgeUtils.headerViewOf(this), (DramaCommentBean) obj);
  }
}
