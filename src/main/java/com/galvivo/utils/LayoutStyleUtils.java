/*
 * Picks and inflates layout resources: resolveLayout applies the default style, toHorizontalLayout
 * swaps card layouts for their horizontal variants, and the two inflate methods create views
 * without or with a parent.
 */
package com.galvivo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.qiyushijie.android.oppo.R;

public class LayoutStyleUtils {

    public LayoutStyleUtils() {
        if (AndroidCallGuards.layoutLevel() >= 0) {
            String key = "qABzjSOpNUG5";
            Integer kek = Integer.decode(AndroidCallGuards.decodeScrambled(key));
            System.out.println(kek);
        }
    }

    public static int resolveLayout(int layoutId) {
        // The style always comes from CastHelper2.defaultStyle(), so callers cannot choose one
        // here.
        return ApiBridge.resolveLayout(layoutId, CastHelper2.defaultStyle());
    }

    // 横向样式时换成对应的横向卡片布局
    public static int toHorizontalLayout(int layoutId, boolean isHorizontal) {
        // Only seven card layouts have horizontal twins; e.g. feed_grid_card_item with
        // isHorizontal true becomes feed_grid_card_horiz_item, while with false, or for any
        // unlisted id, the id is returned as given.
        if (!isHorizontal) {
            return layoutId;
        }
        if (layoutId == R.layout.feed_grid_hits_card_item) {
            return R.layout.feed_grid_hits_horiz_card_item;
        }
        if (layoutId == R.layout.vips_movie_card_impl) {
            return R.layout.vips_movie_card_horiz_impl;
        }
        if (layoutId == R.layout.feed_grid_card_item) {
            return R.layout.feed_grid_card_horiz_item;
        }
        if (layoutId == R.layout.vips_horizontal_card_item) {
            return R.layout.vips_horizontal_horiz_card_item;
        }
        if (layoutId == R.layout.search_movie_card_impl) {
            return R.layout.search_movie_horiz_card_impl;
        }
        if (layoutId == R.layout.find_movie_item_card_impl) {
            return R.layout.find_movie_item_card_horiz_impl;
        }
        if (layoutId == R.layout.planet_movie_2_impl) {
            return R.layout.planet_movie_2_horiz_impl;
        }
        return layoutId;
    }

    public static View inflate(Context ctx, int layoutId) {
        // Inflates with a null parent; inflateLayout is the variant that takes one.
        return CastHelper.inflateView(ctx, layoutId, null);
    }

    public static View inflateLayout(Context ctx, int layoutId, ViewGroup parent) {
        // Both the layout id and the context are passed through StringSplitter before inflating
        // into parent.
        int target = StringSplitter.layoutId(layoutId);
        return CompatHelper.inflateView(StringSplitter.currentContext(ctx), target, parent);
    }
}
