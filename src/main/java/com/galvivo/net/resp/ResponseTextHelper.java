package com.galvivo.net.resp;

/**
 * CastHelper under another name: its seed seed20 is CastHelper.offset.
 */
public final class ResponseTextHelper extends CastHelper {

    public static int seed20 = offset;
}
