package com.galvivo.utils.swip;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The swipe-back state of one activity: a drag from the left edge moves the page to the right and
 * closes the activity once it passes the edge percent. Every setter returns the page.
 */
public class BSwipeBackPage {

    /**
     * Lets the activity take part in a touch before the swipe does.
     */
    public interface ISwipe {
        /**
         * True when the swipe may use this touch.
         */
        boolean onSwipeTouch(MotionEvent event);

        /**
         * True when the swipe takes the touch from the page's views.
         */
        boolean shouldInterceptSwipe(MotionEvent event);
    }

    private final Activity activity;
    private final List<BSwipeListener> listeners = new ArrayList<>();
    private ISwipe swipeInterceptor;
    private boolean swipeBackEnable = true;
    private boolean relateEnable;
    private int relateOffset;
    private int scrimColor = 0x99000000;
    private float edgePercent = 0.5f;
    private SwipeLayout swipeLayout;

    BSwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public BSwipeBackPage setSwipeBackEnable(boolean enable) {
        this.swipeBackEnable = enable;
        return this;
    }

    public BSwipeBackPage setSwipeInterceptor(ISwipe swipe) {
        this.swipeInterceptor = swipe;
        return this;
    }

    public BSwipeBackPage setScrimColor(int color) {
        this.scrimColor = color;
        return this;
    }

    /**
     * The fraction of the width past which a released swipe closes the page.
     */
    public BSwipeBackPage setEdgePercent(float percent) {
        this.edgePercent = percent;
        return this;
    }

    public BSwipeBackPage addListener(BSwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * Whether the page below moves along with this one.
     */
    public BSwipeBackPage setRelateEnable(boolean enable) {
        this.relateEnable = enable;
        return this;
    }

    public BSwipeBackPage setRelateOffset(int offset) {
        this.relateOffset = offset;
        return this;
    }

    public boolean isRelateEnable() {
        return relateEnable;
    }

    public int getRelateOffset() {
        return relateOffset;
    }

    /**
     * Puts the swipe layout between the window and the activity's content.
     */
    void attach() {
        if (swipeLayout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        swipeLayout = new SwipeLayout(activity);
        swipeLayout.addView(content);
        decor.addView(swipeLayout);
    }

    void detach() {
        listeners.clear();
        swipeInterceptor = null;
    }

    private class SwipeLayout extends FrameLayout {
        private final int edgeSize;
        private final int touchSlop;
        private float downX;
        private boolean dragging;
        private float fraction;

        SwipeLayout(Activity context) {
            super(context);
            edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        private boolean canSwipe(MotionEvent event) {
            return swipeBackEnable && (swipeInterceptor == null || swipeInterceptor.onSwipeTouch(event));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!canSwipe(event)) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    dragging = false;
                    return swipeInterceptor != null && downX <= edgeSize && swipeInterceptor.shouldInterceptSwipe(event);
                case MotionEvent.ACTION_MOVE:
                    if (downX <= edgeSize && event.getX() - downX > touchSlop) {
                        startDrag();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        private void startDrag() {
            if (!dragging) {
                dragging = true;
                for (BSwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onSwipeActivityStart();
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!swipeBackEnable) {
                return super.onTouchEvent(event);
            }
            View content = getChildAt(0);
            if (content == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return downX <= edgeSize;
                case MotionEvent.ACTION_MOVE:
                    startDrag();
                    float dx = Math.max(0, event.getX() - downX);
                    moveTo(content, dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && fraction >= edgePercent) {
                        moveTo(content, getWidth());
                        for (BSwipeListener listener : new ArrayList<>(listeners)) {
                            listener.onSwipeActivityStop();
                        }
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    } else {
                        moveTo(content, 0);
                    }
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }

        private void moveTo(View content, float dx) {
            content.setTranslationX(dx);
            fraction = getWidth() > 0 ? dx / getWidth() : 0f;
            invalidate();
            for (BSwipeListener listener : new ArrayList<>(listeners)) {
                listener.onSwipeScrolled(fraction, (int) dx);
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            View content = getChildAt(0);
            if (content != null && content.getTranslationX() > 0 && Color.alpha(scrimColor) > 0) {
                int alpha = (int) (Color.alpha(scrimColor) * (1f - fraction));
                canvas.save();
                canvas.clipRect(0, 0, (int) content.getTranslationX(), getHeight());
                canvas.drawColor((alpha << 24) | (scrimColor & 0xffffff));
                canvas.restore();
            }
            super.dispatchDraw(canvas);
        }
    }
}
