/*
 * Variant of the item card that keeps FeedIndexActorsItemCardImpl's behaviour but inflates a
 * different layout, whose id is computed by XOR-ing a constant with AppUtils.marker.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.AndroidCallGuards;

public class FeedIndexActorsItem2CardImpl extends FeedIndexActorsItemCardImpl {

    public FeedIndexActorsItem2CardImpl(Context context) {
        super(context);
        if (AndroidCallGuards.checkLogFlag() >= 0) {
            Integer integer = Integer.decode(NativeBridge._ۣۣۨ۟("p11AijA7mVA04CIrcKUdV"));
            System.out.println(integer);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0x80f2fd5d ^ AppUtils.marker;
    }
}
