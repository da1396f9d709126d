package com.galvivo.utils.system;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Sizes and shapes for views: dp to pixels, the status bar height and rounded backgrounds.
 */
public class UIUtils {

    /**
     * A size given in dp, in whole pixels. TabHelper passes a plain size (48), not a resource id.
     */
    public static int getDimen(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 28.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same conversion as dp2px, for image sizes.
     */
    public static int sizeInPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * The status bar height in pixels, or defaultDp converted to pixels when the system gives none.
     */
    public static int getStatusBarHeight(Context context, int defaultDp) {
        int height = SystemProperty.c(context);
        return height > 0 ? height : dp2px(context, defaultDp);
    }

    /**
     * A filled shape with an optional stroke. The four radii are the top-left, top-right,
     * bottom-right and bottom-left corners, each used for both of its axes.
     */
    public static GradientDrawable createGradientDrawable(int fillColor, int strokeWidth, int strokeColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (radii != null && radii.length == 4) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        return drawable;
    }
}
