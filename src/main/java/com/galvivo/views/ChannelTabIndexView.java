/*
 * Draws a row of evenly spaced dots and highlights the segment between two neighbouring dots as a
 * rounded bar. setMaxIndex sets the dot count and requests a redraw, and onDraw recomputes every
 * position from the measured size on each pass.
 */
package com.galvivo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ChannelTabIndexView extends View {

    private int indexCount;
    private Paint paint;

    private int currentIndex = 0;

    public ChannelTabIndexView(Context context) {
        super(context);
        initPaint();
    }

    public ChannelTabIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ChannelTabIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void drawIndicators(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Splits the width into indexCount+1 slices so the dots sit on slice borders; with width
        // 500 and indexCount 4, sliceWidth is 100 and the dots fall at x = 100, 200, 300 and 400.
        int sliceWidth = width / (indexCount + 1);
        paint.setColor(0xFF65A67B);
        // Each dot's diameter is the view height, and each dot is centred vertically.
        for (int i = 1; i < indexCount + 1; i++) {
            canvas.drawCircle(i * sliceWidth, height / 2, height / 2, paint);
        }
        paint.setColor(0xFFFCAA01);
        // A line as thick as the view, capped by two circles of the same radius, forms a rounded
        // bar; with currentIndex 0 and sliceWidth 100 it spans x = 100 to 200.
        paint.setStrokeWidth(height);
        canvas.drawLine((currentIndex + 1) * sliceWidth, height / 2, (currentIndex + 2) * sliceWidth, height / 2, paint);
        canvas.drawCircle((currentIndex + 1) * sliceWidth, height / 2, height / 2, paint);
        canvas.drawCircle((currentIndex + 2) * sliceWidth, height / 2, height / 2, paint);

    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicators(canvas);
    }

    public void setMaxIndex(int index) {
        // Stores a count one larger than the given index, so setMaxIndex(3) draws four dots.
        this.indexCount = index + 1;
        invalidate();
    }

}
