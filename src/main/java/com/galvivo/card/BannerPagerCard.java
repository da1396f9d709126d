package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.views.widgets.RectRelativeLayout;

/**
 * A banner pager: its pages sit in a layout whose height follows its width at the banner's rate,
 * as the ratio layout of FeedViewPagerCardImpl does. No card type maps to it, so the app only sets
 * that rate (TypeCastHelper.setBannerRate).
 */
public class BannerPagerCard extends AbsCardItemView {

    private RectRelativeLayout ratioLayout;

    public BannerPagerCard(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        ratioLayout = new RectRelativeLayout(getContext());
        addView(ratioLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindData(Object data) {
    }

    /**
     * The banner's height over its width; 0 or less leaves the height to the layout.
     */
    public void setBannerRate(float rate) {
        ratioLayout.setmRate(rate);
    }
}
