package com.galvivo.views.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page change scrolls for a set duration.
 */
public class SpeedViewPager extends ViewPager {
    private int scrollDuration = -1;

    public SpeedViewPager(Context context) {
        super(context);
        installScroller();
    }

    public SpeedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    /**
     * The duration of a page change in milliseconds.
     */
    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
    }

    private void installScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new SpeedScroller(getContext(), (Interpolator) interpolatorField.get(null)));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Without access to the pager's scroller the default speed stays.
        }
    }

    private class SpeedScroller extends Scroller {
        SpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, scrollDuration > 0 ? scrollDuration : duration);
        }
    }
}
