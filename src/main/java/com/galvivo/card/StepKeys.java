package com.galvivo.card;

/**
 * CardFlags under another name: its seed STEP is CardFlags.cardKey; the guards and bridges
 * below are the ones its callers name.
 */
public final class StepKeys extends CardFlags {

    public static int STEP = cardKey;
}
