package com.galvivo.net.resp;

import com.galvivo.card.RoomIdCardImpl;
import android.widget.TextView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of mask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class HolderAccess {

    public static int mask;

    public static int guard() {
        return 0x15c ^ mask;
    }

    public static RoomIdCardImpl.ViewHolder getHolder(Object card) {
        return ((RoomIdCardImpl) card).holder;
    }

    public static void setText(Object textView, Object text) {
        ((TextView) textView).setText((CharSequence) text);
    }
}
