package com.galvivo.views.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages that loops and can turn by itself: each item of its data becomes a page
 * made by its InfiniteCarouseAdapter, with a row of dots below.
 */
public class InfiniteCarouseView extends FrameLayout {
    private static final int LOOP_PAGES = 10000;

    private final SpeedViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CardItemData> items = new ArrayList<>();
    private InfiniteCarouseAdapter carouseAdapter;
    private boolean loop;
    private boolean autoPlay;
    private int interval = 5000;
    private float pageScale = 1f;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && items.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public InfiniteCarouseView(Context context) {
        this(context, null);
    }

    public InfiniteCarouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new SpeedViewPager(context);
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (items.isEmpty()) {
                    return;
                }
                int index = position % items.size();
                updateIndicator(index);
                if (carouseAdapter != null) {
                    View page = viewPager.findViewWithTag(position);
                    carouseAdapter.onItemSelected(page, items.get(index));
                }
            }
        });
        viewPager.setPageTransformer(false, (page, position) -> {
            if (pageScale < 1f) {
                float scale = pageScale + (1f - pageScale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            }
        });
    }

    public SpeedViewPager getViewPager() {
        return viewPager;
    }

    public void setCarouseAdapter(InfiniteCarouseAdapter adapter) {
        this.carouseAdapter = adapter;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /**
     * Whether the pages turn by themselves.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    /**
     * The height of the pages beside the current one, as a fraction of its height.
     */
    public void setPageScale(float scale) {
        this.pageScale = scale;
    }

    public void setPagePadding(int padding) {
        viewPager.setPadding(padding, 0, padding, 0);
    }

    public void setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows these items, one page each, turning every interval milliseconds when auto play is on.
     */
    public void setData(List<?> list, int interval) {
        if (interval > 0) {
            this.interval = interval;
        }
        items.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                CardItemData item = new CardItemData(list.get(i));
                item.position = i;
                items.add(item);
            }
        }
        viewPager.setAdapter(new PageAdapter());
        int start = loop && items.size() > 1 ? (LOOP_PAGES / 2) - (LOOP_PAGES / 2) % items.size() : 0;
        viewPager.setCurrentItem(start, false);
        buildIndicator();
        updateIndicator(0);
        if (carouseAdapter != null && !items.isEmpty()) {
            carouseAdapter.onItemSelected(null, items.get(0));
        }
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && items.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turnPage, interval);
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (items.size() < 2) {
            return;
        }
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(0xffffffff);
            dot.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
    }

    private void updateIndicator(int index) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return loop && items.size() > 1 ? LOOP_PAGES : items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CardItemData item = items.get(position % items.size());
            ICardItemView itemView = carouseAdapter != null ? carouseAdapter.createItemView(item) : null;
            View view = itemView != null ? itemView.getView() : new View(getContext());
            if (itemView != null) {
                itemView.bindData(item);
            }
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
