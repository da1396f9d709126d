package com.galvivo.net.resp;

import android.widget.TextView;

/**
 * CastHelper under another name: its seed toastMask is CastHelper.offset (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class TextCalls extends CastHelper {

    public static int toastMask = offset;

    public static CharSequence getText(Object textView) {
        return ((TextView) textView).getText();
    }
}
