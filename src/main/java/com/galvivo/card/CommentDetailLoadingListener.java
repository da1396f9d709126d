/*
 * Relays a StatefulLayout loading callback to ResponseHelper.handleCommentDetailLoading. The call
 * receives the layout obtained through StringSplitter.commentDetailLayoutOf and the view that
 * started loading.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.views.StatefulLayout;

public final class CommentDetailLoadingListener implements StatefulLayout.OnLoadingListener {
  /**
   * Layout given at construction and never reassigned.
   */
  public final CommentDetailLayout layout;

  public CommentDetailLoadingListener(CommentDetailLayout layout) {
    this.layout = layout;
    if (AdUiHelper.adState() >= 0) {
      int parseInt = Integer.parseInt(CompatHelper.convertHexWithKey("gSVzmF7JRt9Y2kFH1ZK0QoV7"));
      System.out.println(parseInt);
    }
  }

  @Override
  public final void onLoading(View view) {
    ResponseHelper.handleCommentDetailLoading(StringSplitter.commentDetailLayoutOf(this), view);
  }
}
