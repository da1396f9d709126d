/*
 * Reuses the whole drama card, with the same binding and click handling, but inflates a different
 * layout.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.module.TypeCastHelper;
import com.galvivo.statistic.AppUtils;

public class FeedIndexDynamicItemViewCard1 extends FeedIndexDynamicItemViewCard0 {
    public FeedIndexDynamicItemViewCard1(Context context) {
        super(context);
        if (TypeCastHelper.castLevel() >= 0) {
            Double value = Double.valueOf(AppUtils.randomString("xfNAypDPb"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a constant XORed with TypeCastHelper.seed; the layout must hold the
        // view ids initView expects.
        return 0x80f2fc01 ^ TypeCastHelper.seed;
    }
}
