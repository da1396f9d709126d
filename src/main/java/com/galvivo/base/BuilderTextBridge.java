package com.galvivo.base;

/**
 * CastHelper2 under another name, as StringBuilderHelper beside it is: the one read of its seed, the
 * points history's spending colour (0x80f9fd4e), names a colour only with a negative seed, and
 * CastHelper2.magicValue, this package's one such seed, makes it text_normal. The bridge below is
 * the one its callers name.
 */
public final class BuilderTextBridge extends CastHelper2 {

    public static int key = magicValue;

    public static String toText(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}
