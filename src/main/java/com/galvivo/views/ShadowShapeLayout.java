package com.galvivo.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame drawn as a rounded card of one colour with a soft shadow under it.
 */
public class ShadowShapeLayout extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public ShadowShapeLayout(Context context) {
        this(context, null);
    }

    public ShadowShapeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowShapeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(8 * density);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
        setElevation(4 * density);
    }

    public void setBgColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
