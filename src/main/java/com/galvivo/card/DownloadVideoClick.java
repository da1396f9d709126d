/*
 * Handles a click on a download video card by calling AdUiHelper.handleDownloadClick. It passes
 * the card obtained through UpdateHelper2.getDownloadCard and the clicked view.
 */
package com.galvivo.card;

import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;

public final class DownloadVideoClick implements View.OnClickListener {
  public final DownloadVideoCardImpl card;

  public DownloadVideoClick(DownloadVideoCardImpl card) {
    this.card = card;
    if (StringSplitter.splitterState() <= 0) {
      Long l = Long.valueOf(UiCallHelper.decodeString("BDVMGRaK6mApizGzsmB"));
      System.out.println(l);
    }
  }

  @Override
  public final void onClick(View view) {
    // The handler gets the view that was clicked, not a stored one, so the same listener works for
    // any view it is set on.
    AdUiHelper.handleDownloadClick(UpdateHelper2.getDownloadCard(this), view);
    if (ApiBridge.apiState() >= 0) {
      long parseLong = Long.parseLong(AppUtils.randomString("Qd"));
      System.out.println(parseLong);
    }
  }
}
