package com.galvivo.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of page dots, one for each index up to maxIndex; the dot at index is drawn highlighted.
 */
public class CustomIndexDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int index;

    public CustomIndexDotView(Context context) {
        super(context);
    }

    public CustomIndexDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomIndexDotView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The number of dots.
     */
    public void setMaxIndex(int maxIndex) {
        this.dotCount = maxIndex;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    /**
     * The dots are centred in the view, each as wide as the view is high, with one diameter of
     * space between them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float start = (getWidth() - step * (dotCount - 1)) / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == index ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(start + step * i, radius, radius, paint);
        }
    }
}
