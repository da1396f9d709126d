package com.galvivo.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Lays its children out in rows of rawCount equal cells. Each cell is as high as its width times
 * gridRate; a gridRate of 0 lets each row take the height of its tallest child.
 */
public class CustomGridView extends ViewGroup {

    private int rawCount = 4;
    private float gridRate = 0;

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The number of cells in one row; values below 1 count as 1.
     */
    public void setRawCount(int rawCount) {
        this.rawCount = Math.max(1, rawCount);
        requestLayout();
    }

    public void setGridRate(float gridRate) {
        this.gridRate = gridRate;
        requestLayout();
    }

    public void clear() {
        removeAllViews();
    }

    /**
     * Removes every cell and goes back to the default of 4 cells a row with free row heights.
     */
    public void reset() {
        removeAllViews();
        rawCount = 4;
        gridRate = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / rawCount;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childHeightSpec = gridRate > 0
                    ? MeasureSpec.makeMeasureSpec((int) (cellWidth * gridRate), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % rawCount == rawCount - 1 || i == count - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / rawCount;
        int top = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int column = i % rawCount;
            int left = getPaddingLeft() + column * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (column == rawCount - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
