package com.galvivo.net.resp;

import com.galvivo.card.FeedbackItemCardImpl;
import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespViewHelper {

    public static int seed;

    public static int respState() {
        return 0xfffffca1 ^ seed;
    }

    public static View getItemView(Object holder) {
        return FeedbackItemCardImpl.ItemViewHolder.getRootViewOf(holder);
    }
}
