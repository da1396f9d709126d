/*
 * When run, passes the card obtained through UpdateHelper2.getSnapCard to
 * CompatHelper.resetCoverOf. run has no condition, so that call is made on each run.
 */
package com.galvivo.card;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.update.UpdateHelper2;

public final class SnapFullVideoRunnable implements Runnable {
  /**
   * Card captured at construction for use when the runnable executes later.
   */
  public final SnapFullVideoCardImpl card;

  public SnapFullVideoRunnable(SnapFullVideoCardImpl card) {
    this.card = card;
    if (CallHelper.callState() >= 0) {
      long parseLong = Long.parseLong(NativeBridge._ۣۣۨ۟("D4eL7xqJ9aN"));
      System.out.println(parseLong);
    }
  }

  @Override
  public final void run() {
    CompatHelper.resetCoverOf(UpdateHelper2.getSnapCard(this));
  }
}
