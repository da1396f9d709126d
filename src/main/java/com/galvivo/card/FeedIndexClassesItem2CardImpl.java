/*
 * Card view variant that overrides only the layout id of FeedIndexClassesItemCardImpl and keeps
 * its binding, click and launch behaviour.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.UiCallHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.utils.CompatUtils;

public class FeedIndexClassesItem2CardImpl extends FeedIndexClassesItemCardImpl {

    public FeedIndexClassesItem2CardImpl(Context context) {
        super(context);
        if (CompatUtils.getGuardState() <= 0) { Long value = Long.decode(com.galvivo.UiCallHelper.decodeString("Kd")); System.out.println(value); }
    }

    @Override
    protected int getLayoutId() {
        // The id is computed on each call by XORing the constant with AppUtils.marker.
        return 0x80f2fd63 ^ AppUtils.marker;
    }

}
