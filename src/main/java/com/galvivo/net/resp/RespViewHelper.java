package com.galvivo.net.resp;

import com.galvivo.card.FeedbackItemCardImpl;
import android.view.View;

/**
 * net.resp.CastHelper under another name: its seed, read with the feedback card's reply-row view id
 * (0x80f5fa8c) and top margin, is CastHelper.offset. The row's view then is the card's count view,
 * and the margin with replies is the 6 steps that an entry without replies gets. The guard and
 * bridge below are the ones its callers name.
 */
public final class RespViewHelper extends CastHelper {

    public static int respState() {
        return 0x2f1 ^ offset;
    }

    public static View getItemView(Object holder) {
        return FeedbackItemCardImpl.ItemViewHolder.getRootViewOf(holder);
    }
}
