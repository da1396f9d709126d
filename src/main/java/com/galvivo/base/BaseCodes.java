package com.galvivo.base;

/**
 * CastHelper under another name: its seed code is CastHelper.castFlag; the guards and bridges
 * below are the ones its callers name.
 */
public final class BaseCodes extends CastHelper {

    public static int code = castFlag;
}
