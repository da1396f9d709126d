package com.galvivo.statistic;

import android.content.ClipboardManager;
import android.content.ClipData;
import java.util.regex.Pattern;
import com.galvivo.card.CommentLeftRoomCardImpl;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskF is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StatCalls {

    public static int maskF;

    public static int guardValue() {
        return 0xfffffd55 ^ maskF;
    }

    public static CommentLeftRoomCardImpl.ViewHolder getHolder(Object card) {
        return ((CommentLeftRoomCardImpl) card).holder;
    }

    public static Pattern compilePattern(Object regex) {
        return Pattern.compile((String) regex);
    }

    public static void setClipText(Object clipboard, Object clip) {
        ((ClipboardManager) clipboard).setPrimaryClip((ClipData) clip);
    }
}
