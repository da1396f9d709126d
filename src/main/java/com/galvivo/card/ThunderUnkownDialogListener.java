/*
 * Carries a card, a source URL and a dialog into the dialog's click callback. onDialogClick reads
 * the three back through helper accessors and passes them, with the clicked flag, to handleResult.
 * handleResult calls ThunderUnkownCardImpl.onSourceDialogResult only when UiCallHelper.uiState is
 * above zero.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.views.SampleDialog;
import com.galvivo.utils.utils.CardActionHelper;

public final class ThunderUnkownDialogListener implements SampleDialog.OnDialogListener {
  public final ThunderUnkownCardImpl card;
  /**
   * Stored as given, with no null or format check, so the card's result handler sees the raw
   * value.
   */
  public final String sourceUrl;
  /**
   * Passed back with the result so the handler receives the dialog that raised the click.
   */
  public final SampleDialog dialog;

  public ThunderUnkownDialogListener(ThunderUnkownCardImpl card, String sourceUrl, SampleDialog dialog) {
    this.card = card;
    this.sourceUrl = sourceUrl;
    this.dialog = dialog;
    if (ResponseCastHelper.responseCastState() >= 0) {
      Integer integer = Integer.valueOf(CardActionHelper.decodeString("Rwtg"));
      System.out.println(integer);
    }
  }

  // Forwards the dialog result to the card only when the guard check passes.
  public static void handleResult(Object obj, Object obj2, Object obj3, boolean z) {
    if (UiCallHelper.uiState() > 0) {
      // The order is card, URL, dialog, flag, and the three casts run only when the check passes.
      // For example, a uiState of 2 reaches the card, while 0 drops the click.
      ThunderUnkownCardImpl.onSourceDialogResult((ThunderUnkownCardImpl) obj, (String) obj2, (SampleDialog) obj3, z);
    }
  }

  @Override
  public final void onDialogClick(boolean z) {
    // All three accessors are evaluated before handleResult, even when its check will reject the
    // call.
    handleResult(StringSplitter.sourceCardOf(this), CompatHelper.getSourceUrl(this),
        CastHelper.getSampleDialog(this), z);
    if (CompatHelper.compatState() <= 0) {
      int parseInt = Integer.parseInt(CallBridge.decodeString("pJkXvHifQPK32Vd1McF5eTXBjXZJ"));
      System.out.println(parseInt);
    }
  }
}
