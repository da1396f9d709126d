/*
 * Portrait card variant that uses its own layout and reports the score as hidden, while binding
 * and tap handling all come from MovieItemCardImpl.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.CallGateHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;

public class MovieItemCardOfPortraitImpl extends MovieItemCardImpl {

    public MovieItemCardOfPortraitImpl(Context context) {
        super(context);
        if (CompatHelper.guardFloat() <= 0) {

            float parsed = Float
                    .parseFloat(CallGateHelper.unscrambleString("c4N22zCpBmsJLVGe291f"));
            System.out.println(parsed);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is ResponseHelper.baseValue XOR-ed with a constant; unlike the parent, it
        // does not depend on the card flag.
        int rawId = ResponseHelper.baseValue ^ 0x7F0D015F;
        return rawId;
    }

    @Override
    public boolean isScoreVisible() {
        return false;
    }
}
