package com.galvivo.feature.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/**
 * The app's hook into skin inflation. A TextView or LinearLayout of a layout whose text colour or
 * background names a skin resource (skin_*_color, skin_*_img) becomes a view that takes those from
 * MaxSkinManager, now and whenever a skin is applied; every other tag is left to the default
 * inflation.
 */
public class MaxSkinViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        SkinAttrs skin = new SkinAttrs(context, attrs);
        if (!skin.any()) {
            return null;
        }
        if ("TextView".equals(name)) {
            return new SkinTextView(context, attrs, skin);
        }
        if ("LinearLayout".equals(name)) {
            return new SkinLinearLayout(context, attrs, skin);
        }
        return null;
    }
}
