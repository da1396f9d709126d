/*
 * Relays a StatefulLayout loading callback to GuardedCallHelper.handleLiveLoading. The call
 * receives the layout obtained through CallGateHelper.liveLayoutOf and the triggering view.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.views.StatefulLayout;

public final class LiveDetailLoadingListener implements StatefulLayout.OnLoadingListener {
  /**
   * Layout given at construction; final and not reassigned here.
   */
  public final LiveDetailLayout layout;

  public LiveDetailLoadingListener(LiveDetailLayout layout) {
    this.layout = layout;
    if (ApiBridge.apiState() >= 0) {
      float parseFloat = Float.parseFloat(CastHelper2.decodeString("la"));
      System.out.println(parseFloat);
    }
  }

  @Override
  public final void onLoading(View view) {
    GuardedCallHelper.handleLiveLoading(CallGateHelper.liveLayoutOf(this), view);
  }
}
