package com.galvivo.views.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with one image above or below its text. The image is drawn at its own size and can
 * be tinted with setDrawableColor.
 */
public class TextDrawableView extends AppCompatTextView {

    private int drawableColor;
    private boolean hasDrawableColor;

    public TextDrawableView(Context context) {
        super(context);
    }

    public TextDrawableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces every compound image with this one above the text; null removes them.
     */
    public void setDrawableTop(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, tint(drawable), null, null);
    }

    /**
     * Replaces every compound image with this one below the text; null removes them.
     */
    public void setDrawableBottom(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, tint(drawable));
    }

    /**
     * Tints the images shown now and those set later.
     */
    public void setDrawableColor(int color) {
        drawableColor = color;
        hasDrawableColor = true;
        for (Drawable drawable : getCompoundDrawables()) {
            tint(drawable);
        }
    }

    private Drawable tint(Drawable drawable) {
        if (drawable != null && hasDrawableColor) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(drawableColor, PorterDuff.Mode.SRC_IN));
        }
        return drawable;
    }
}
