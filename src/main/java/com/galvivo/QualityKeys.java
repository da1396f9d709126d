package com.galvivo;

/**
 * CallBridge under another name: its seed QUALITY is CallBridge.defaultValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class QualityKeys extends CallBridge {

    public static int QUALITY = defaultValue;
}
