package com.galvivo.feature.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import skin.support.widget.SkinCompatSupportable;

/** A layout's LinearLayout whose background is a skin resource. */
public class SkinLinearLayout extends LinearLayout implements SkinCompatSupportable {
    private final SkinAttrs skin;

    SkinLinearLayout(Context context, AttributeSet attrs, SkinAttrs skin) {
        super(context, attrs);
        this.skin = skin;
        applySkin();
    }

    @Override
    public void applySkin() {
        skin.apply(this);
    }
}
