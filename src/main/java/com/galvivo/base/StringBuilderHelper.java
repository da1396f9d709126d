package com.galvivo.base;

/**
 * CastHelper2 under another name: its seed xorKey is CastHelper2.magicValue, with which the VIP
 * product card's subtitle id (0x80f5fa71) is the view FeedGridCardImpl finds with that helper's seed.
 * The bridge below is the one its callers name.
 */
public final class StringBuilderHelper extends CastHelper2 {

    public static int xorKey = magicValue;

    public static String build(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}
