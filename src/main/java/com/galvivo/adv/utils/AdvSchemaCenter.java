package com.galvivo.adv.utils;

import com.galvivo.adv.model.AdvItemModel;

/**
 * Holds the app's listener for ad clicks that lead somewhere in the app.
 */
public final class AdvSchemaCenter {

    private static OnAdvSchemeJumpListener listener;

    private AdvSchemaCenter() {
    }

    public static void setListener(OnAdvSchemeJumpListener jumpListener) {
        listener = jumpListener;
    }

    /**
     * Told when the user clicks one of the app's own ads.
     */
    public interface OnAdvSchemeJumpListener {
        void onAdvClicked(AdvItemModel advItem);
    }
}
