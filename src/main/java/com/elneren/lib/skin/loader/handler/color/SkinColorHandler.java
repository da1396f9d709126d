package com.elneren.lib.skin.loader.handler.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.elneren.lib.skin.loader.entity.MaxSkin;

/**
 * Colours that a skin gives for colour resources. With no skin, or no entry for the name, there is
 * none (null), and the app's own colour is used.
 */
public class SkinColorHandler {

    public String getColorString(MaxSkin skin, String name) {
        return skin == null ? null : skin.getColors().get(name);
    }

    public ColorStateList getColorStateList(Context context, MaxSkin skin, String name) {
        String color = getColorString(skin, name);
        if (color == null) {
            return null;
        }
        try {
            return ColorStateList.valueOf(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
