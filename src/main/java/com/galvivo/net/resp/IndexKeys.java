package com.galvivo.net.resp;

/**
 * CastHelper under another name: its seed KEY is CastHelper.offset; the guards and bridges
 * below are the ones its callers name.
 */
public final class IndexKeys extends CastHelper {

    public static int KEY = offset;
}
