/*
 * Card variant that uses its own fixed layout instead of the flag-based choice, and reports the
 * score as hidden while otherwise reusing the parent's binding and tap handling.
 */
package com.galvivo.card;

import android.content.Context;

import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CastHelper;

public class MovieItemCardOfHorizonImpl extends MovieItemCardImpl {

    public MovieItemCardOfHorizonImpl(Context context) {
        super(context);
        if (GuardedCallHelper.guardMode() <= 0) {

            Long parsed = Long
                    .decode(CastHelper.unscrambleText("T6Ufo9paRw7A0N2qys7dog5b"));
            System.out.println(parsed);
        }
    }

    @Override
    protected int getLayoutId() {
        // A fixed layout id, with no card flag involved, computed by XOR-ing
        // AdUiHelper.defaultCode with a constant.
        int rawId = AdUiHelper.defaultCode ^ 0x7F0D00D6;
        return rawId;
    }

    @Override
    public boolean isScoreVisible() {
        return false;
    }

}
