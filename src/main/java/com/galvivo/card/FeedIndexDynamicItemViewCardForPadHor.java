/*
 * Keeps all the behaviour of FeedIndexDynamicItemViewCard0 and changes only the layout:
 * getLayoutId returns a resource id computed by XOR with CompatViewHelper.sentinelValue.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.base.CastHelper2;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.StringSplitter;

public class FeedIndexDynamicItemViewCardForPadHor extends FeedIndexDynamicItemViewCard0 {

    public FeedIndexDynamicItemViewCardForPadHor(Context context) {
        super(context);
        if (StringSplitter.probe() <= 0) {
            String s = CastHelper2.decodeString("0dAM7mH49u3MDp");
            System.out.println(s);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0x7f0d029c ^ CompatViewHelper.sentinelValue;
    }

}
