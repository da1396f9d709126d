/*
 * An item decoration draws a divider drawable along the bottom and the right edge of each visible
 * child and reserves space for it through item offsets. The position-based getItemOffsets trims
 * offsets on the last row and last column of a grid, using isLastRow and isLastColumn. The
 * view-based overload calls super, which in RecyclerView dispatches to the position-based one, and
 * then sets the full width and height, so its result replaces the trimmed one for every item.
 */
package com.galvivo.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的 分割线
 */

public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider ;

    public LineItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Draws a strip under each child spanning its width plus side margins, with height taken from
     * the drawable's minimum height.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int right = child.getRight() + params.rightMargin;
            final int bottom = top + divider.getMinimumHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Draws a strip right of each child spanning its height plus vertical margins, with width
     * taken from the drawable's intrinsic width.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int right = left + divider.getIntrinsicWidth();
            int bottom = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Example with 9 items and 3 spans: pos 6 is in row 6/3 = 2, the row of the last item (8/3 = 2),
     * so true. pos 5 is in row 1, so false. Any layout other than a grid always gives false.
     */
    public boolean isLastRow(int pos, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            //代表Item的个数
            int childCount = parent.getAdapter().getItemCount();
            //代表列数
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            //算法是当前位置所在的行（pos / spanCount）等于最后一个Item所在的行（(childCount - 1) / spanCount）的话，那么就是在最后一行
            return pos / spanCount == (childCount - 1) / spanCount;
        }
        return false;
    }

    /**
     * An item is last in its row when its 1-based position is a multiple of the span count: with 3
     * spans, positions 2, 5 and 8 are true and 4 is false. Non-grid layouts always give false.
     */
    public boolean isLastColumn(int pos, RecyclerView parent) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {


            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if ((pos + 1) % spanCount == 0)
                return true;
        }
        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        super.getItemOffsets(outRect, itemPosition, parent);
        int dividerWidth = divider.getIntrinsicWidth();
        int dividerHeight = divider.getIntrinsicHeight();
        outRect.set(0, 0, isLastColumn(itemPosition, parent) ? 0 : dividerWidth,
                isLastRow(itemPosition, parent) ? 0 : dividerHeight);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect,view, parent,state);
        // Overwrites whatever super set, giving every item the full right and bottom offset
        // regardless of its position.
        outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Vertical strips are drawn first and horizontal ones after, so where they cross the
        // horizontal strip is on top.
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }


}
