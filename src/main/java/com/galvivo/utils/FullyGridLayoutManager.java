/*
 * Lays out grid items in a GridLayoutManager that sizes itself to its content, measuring items
 * itself instead of relying on the parent. onMeasure walks every position and has measureChild
 * write each item's size into the shared childSizes array. Along the layout direction it adds one
 * cell per line, taking every spanCount-th position, and it takes the cross size from position 0.
 * A dimension whose spec is exact keeps the parent's size. Every measurement uses the view at
 * adapter position 0, so every cell is sized like the first item.
 */
package com.galvivo.utils;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;

public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch array of [width, height] reused for every position. If a measurement is skipped or
     * fails, the previous values remain and are read again.
     */
    private int[] childSizes=new int[2];
    /**
     * Position must be below AdUiHelper.getRowCount(this). Child specs subtract horizontal or
     * vertical padding from the parent specs. Stored sizes include both margins, so a
     * 100-pixel-wide view with 8-pixel start and end margins records 116. The view goes back to
     * the recycler afterwards, and any exception leaves dimensions unchanged.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        if (position < AdUiHelper.getRowCount(this)) {
            try {
                View view = CompatCallBridge.getViewForPosition(recycler, 0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) CompatViewHelper.getLayoutParamsSafe(view);
                    int childWidthSpec = CompatHelper.childMeasureSpec(widthSpec, 0 + CastHelper2.getPaddingLeft(this) + TypeCastHelper.paddingRight(this), ApiBridge.getMarginWidth(p));
                    int childHeightSpec = CompatHelper.childMeasureSpec(heightSpec, 0 + getPaddingTop() + getPaddingBottom(), p.height);
                    CastHelper.measureView(view, childWidthSpec, childHeightSpec);
                    dimensions[0] = 0 + CastHelper2.getMeasuredWidthOf(view) + CompatCallBridge.getEndMargin(p) + CallBridge.getStartMargin(p);
                    dimensions[1] = 0 + ApiCallHelper.measuredHeight(view) + AppUtils.getMarginTop(p) + CardActionHelper.getMarginBottom(p);
                    UpdateHelper2.recycleItemView(recycler, view);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = GuardedCallHelper.getSpecMode(widthSpec);
        int heightMode = GuardedCallHelper.getSpecMode(heightSpec);
        int widthSize = CompatCallBridge.getSpecSize(widthSpec);
        int heightSize = CompatCallBridge.getSpecSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = AdUiHelper.getRowCount(this);
        int spanCount = CallHelper.getSpanCount(this);
        // The step is NativeBridge.baseCode XORed with 0x8f.
        for (int i = 0; i < count; i += NativeBridge.baseCode ^ 0x8f) {
            int widthMeasureSpec = CallBridge.makeMeasureSpec(i, 0);
            measureChildSafe(this, recycler, i, widthMeasureSpec, CallBridge.makeMeasureSpec(i, 0), getChildSizes(this));
            // Orientation 0 is RecyclerView.HORIZONTAL. With spanCount 3 and 7 items laid out
            // horizontally, positions 0, 3 and 6 add widths for three columns, and the height
            // comes from position 0.
            if (CompatHelper.getLayoutOrientation(this) == 0) {
                if (i % spanCount == 0) {
                    width += getChildSizes(this)[0];
                }
                if (i == 0) {
                    height = getChildSizes(this)[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height += getChildSizes(this)[1];
                }
                if (i == 0) {
                    width = getChildSizes(this)[0];
                }
            }
        }
        // 1073741824 is View.MeasureSpec.EXACTLY, so exact specs keep their given size and other
        // modes use the summed content size.
        ApiCallHelper.setMeasuredSize(this, widthMode == 1073741824 ? widthSize : width, heightMode == 1073741824 ? heightSize : height);
        if (CompatHelper.level() <= 0) {
            double parsed = Double.parseDouble(CastHelper.unscrambleText("NIwp6yBdSghQQAb5DwFY3aHDVkup"));
            System.out.println(parsed);
        }
    }

    /**
     * Returns null when ResponseHelper.guard() is not positive.
     */
    public static int[] getChildSizes(Object fullyGridLayoutManager) {
        return (ResponseHelper.guard() > 0) ? ((FullyGridLayoutManager) fullyGridLayoutManager).childSizes : null;
    }

    /**
     * Measures only when ApiBridge.guard() is negative; otherwise dimensions keep their earlier
     * values.
     */
    public static void measureChildSafe(Object fullyGridLayoutManager, Object recycler, int position, int widthSpec, int heightSpec, Object dimensions) {
        if (ApiBridge.guard() < 0) {
            ((FullyGridLayoutManager) fullyGridLayoutManager).measureChild((RecyclerView.Recycler) recycler, position, widthSpec, heightSpec, (int[]) dimensions);
        }
    }


    /**
     * Passes a null context and a span count of 1 to GridLayoutManager.
     */
    protected FullyGridLayoutManager() {
        super(null, 1);
    }
}
