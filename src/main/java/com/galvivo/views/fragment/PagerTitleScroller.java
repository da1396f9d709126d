package com.galvivo.views.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of a pager's titles: it forwards taps on a title and lets its host draw the indicator
 * under the titles as the pager scrolls.
 */
public class PagerTitleScroller<T extends PagerTitleView> extends LinearLayout {

    public interface OnTabClickListener<T> {
        void onTabClick(T titleView);
    }

    public interface OnIndexDrawListener {
        void onIndexDraw(PagerTitleScroller titleScroller, Canvas canvas, int lastCheckIndex, float offset, int scrollX);
    }

    private final List<T> titleViews = new ArrayList<>();
    private OnTabClickListener<T> onTabClickListener;
    private OnIndexDrawListener onIndexDrawListener;
    private int lastCheckIndex;
    private float offset;

    public PagerTitleScroller(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setOnTabClickListener(OnTabClickListener<T> listener) {
        this.onTabClickListener = listener;
    }

    public void setOnIndexDrawListener(OnIndexDrawListener listener) {
        this.onIndexDrawListener = listener;
    }

    /**
     * Adds a title; it must be a view.
     */
    public void addTitleView(T titleView) {
        titleViews.add(titleView);
        View view = (View) titleView;
        view.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(titleView);
            }
        });
        addView(view);
    }

    public List<T> getTitleViews() {
        return titleViews;
    }

    /**
     * Follows the pager: redraws the indicator at this page and offset.
     */
    public void scrollIndicator(int position, float offset, int offsetPixels) {
        this.lastCheckIndex = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (onIndexDrawListener != null) {
            onIndexDrawListener.onIndexDraw(this, canvas, lastCheckIndex, offset, getScrollX());
        }
    }
}
