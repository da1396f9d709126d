package com.galvivo.base;

import android.content.ClipData;
import android.widget.ImageView;
import android.view.View;
import java.util.regex.Matcher;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskG is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewCalls {

    public static int maskG;

    public static int guardValue() {
        return 0x18d ^ maskG;
    }

    public static int groupStart(Object matcher) {
        return ((Matcher) matcher).start();
    }

    public static void setImageRes(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }

    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    public static ClipData wrapClip(Object label, Object text) {
        return ClipData.newPlainText((CharSequence) label, (CharSequence) text);
    }
}
