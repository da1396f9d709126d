package com.galvivo.feature.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

/**
 * The app's hook into skin inflation. The app's views read their skinned colours and drawables from
 * MaxSkinManager when they bind, so no layout tag needs a special view: every tag is left to the
 * default inflation.
 */
public class MaxSkinViewInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
