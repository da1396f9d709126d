package com.galvivo.views.fragment;

/**
 * A title of a pager's tab row; implemented by views.
 */
public interface PagerTitleView {
    PagerTag getPagerTag();

    /**
     * How far the pager has moved towards or away from this title, 0 to 1.
     */
    void onScrolling(float offset);

    void onPageSelected(boolean selected, PagerTag tag);

    void setSelected(boolean selected);
}
