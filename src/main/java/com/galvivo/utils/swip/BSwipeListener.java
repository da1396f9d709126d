package com.galvivo.utils.swip;

/**
 * Hears a swipe-back gesture of a page.
 */
public interface BSwipeListener {
    /**
     * The page moved: the fraction of the width it moved and the distance in pixels.
     */
    void onSwipeScrolled(float fraction, int distance);

    /**
     * A swipe started at the edge.
     */
    void onSwipeActivityStart();

    /**
     * The swipe went far enough to close the page.
     */
    void onSwipeActivityStop();
}
