/*
 * Delivers a search history dialog's boolean answer back to its card. The constructor keeps the
 * card and the dialog. onDialogClick fetches both through helper accessors and passes them, with
 * the flag, to handleResult. handleResult calls SearchHistoryCardImpl.onHistoryDialogResult when
 * CastHelper.castState is zero or below.
 */
package com.galvivo.card;

import com.galvivo.UiCallHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.SampleDialog;

public final class SearchHistoryDialogListener implements SampleDialog.OnDialogListener {
  public final SearchHistoryCardImpl card;
  /**
   * Kept so the result handler receives the dialog instance that produced the click.
   */
  public final SampleDialog dialog;

  public SearchHistoryDialogListener(SearchHistoryCardImpl card, SampleDialog dialog) {
    this.card = card;
    this.dialog = dialog;
    if (CompatViewHelper.viewState() <= 0) {
      Double d = Double.valueOf(UiCallHelper.decodeString("UYD3Ibr54b2hj0K1KGXHyI2qg"));
      System.out.println(d);
    }
  }

  // Forwards the dialog result to the card only when the guard check passes.
  public static void handleResult(Object obj, Object obj2, boolean z) {
    if (CastHelper.castState() <= 0) {
      SearchHistoryCardImpl.onHistoryDialogResult((SearchHistoryCardImpl) obj, (SampleDialog) obj2, z);
    }
  }

  @Override
  public final void onDialogClick(boolean z) {
    // The flag is forwarded unchanged; a castState of 1 drops the answer and the card sees
    // nothing.
    handleResult(GuardedCallHelper.searchHistoryCardOf(this), CardActionHelper.getDialog(this), z);
    if (CastHelper2.helperState() <= 0) {
      Long l = Long.decode(CastHelper2.decodeString("EAGFB9Vu"));
      System.out.println(l);
    }
  }
}
