package com.galvivo.feature.skin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.widget.SkinCompatSupportable;

/** A layout's TextView whose text colour or background is a skin resource. */
@SuppressLint("AppCompatCustomView")
public class SkinTextView extends TextView implements SkinCompatSupportable {
    private final SkinAttrs skin;

    SkinTextView(Context context, AttributeSet attrs, SkinAttrs skin) {
        super(context, attrs);
        this.skin = skin;
        applySkin();
    }

    @Override
    public void applySkin() {
        skin.apply(this);
    }
}
