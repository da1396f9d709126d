/*
 * Reuses the whole drama card, with the same binding and click handling, but inflates its own
 * layout.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.statistic.AppUtils;

public class FeedIndexDynamicItemViewCard2 extends FeedIndexDynamicItemViewCard0 {
    public FeedIndexDynamicItemViewCard2(Context context) {
        super(context);
        if (AdUiHelper.adLevel() >= 0) {
            Long value = Long.decode(CardFlags.decodeString("XYq2h"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a constant XORed with AppUtils.marker; the layout needs the same view
        // ids initView looks up.
        return 0x80f2fd54 ^ AppUtils.marker;
    }
}
