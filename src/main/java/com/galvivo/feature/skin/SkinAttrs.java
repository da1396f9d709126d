package com.galvivo.feature.skin;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elneren.lib.skin.MaxSkinManager;

/**
 * The skin resources a layout tag names for its background and text colour (0 where it names none),
 * applied through MaxSkinManager, which gives the loaded skin's value or the app's own.
 */
class SkinAttrs {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final int background;
    private final int textColor;

    SkinAttrs(Context context, AttributeSet attrs) {
        background = skinRes(context, attrs, "background");
        textColor = skinRes(context, attrs, "textColor");
    }

    private static int skinRes(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        if (id == 0) {
            return 0;
        }
        try {
            return context.getResources().getResourceEntryName(id).startsWith("skin_") ? id : 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    boolean any() {
        return background != 0 || textColor != 0;
    }

    void apply(View view) {
        MaxSkinManager skin = MaxSkinManager.getInstance();
        if (background != 0) {
            view.setBackground(skin.getDrawable(background));
        }
        if (textColor != 0 && view instanceof TextView) {
            ((TextView) view).setTextColor(skin.getColor(view.getContext(), textColor));
        }
    }
}
