/*
 * An image is loaded from a URL, five colours are sampled along its diagonal, and a top-left to
 * bottom-right gradient built from them is shown. The gradient is handed to Glide with the
 * previous gradient as placeholder and a cross-fade, so each new gradient fades in over the last
 * one. The whole step is wrapped in a catch that only logs, so a missing bitmap or a failed draw
 * leaves the current image unchanged.
 */
package com.galvivo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galvivo.net.image.GlideApp;
import com.galvivo.net.image.ImageLoadCallBack;
import com.galvivo.net.image.ImageLoader;

/**
 * 指定图片url，提取图片中的指定位置的颜色，动态绘制一个线性渐变图
 */

public class ImageColorDrawableView extends AppCompatImageView {
    private Drawable gradientDrawable;
    /**
     * One target is created on first load and reused for every later load of this view.
     */
    private DrawableImageViewTarget imageTarget;

    public ImageColorDrawableView(Context context) {
        super(context);
    }

    public ImageColorDrawableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageColorDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The last gradient shown, used as the placeholder for the next load so the cross-fade starts
     * from it.
     */
    private Drawable previousDrawable;
    private SparseArray<Drawable> drawableCache=new SparseArray<>();

    public void loadColorFromUrl(String imageUrl) {
        ImageLoader.getInstance().loadBitmap(getContext(), imageUrl, new ImageLoadCallBack() {
            @Override
            public void onResourceLoaded(@Nullable Bitmap bitmap) {
                super.onResourceLoaded(bitmap);
                try {
                    // The bitmap is nullable; a null throws here and ends in the catch below.
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] colors = new int[5];
                    for (int i = 0; i < colors.length; i++) {
                        // Integer division sets the step: for 500×300, x steps by 100 and y by 60,
                        // sampling (0,0), (100,60), (200,120), (300,180) and (400,240). Bitmaps
                        // narrower or shorter than 5 pixels repeat coordinate 0 on that axis.
                        int x = width / colors.length * i;
                        int y = height / colors.length * i;
                        colors[i] = bitmap.getPixel(x, y);
                    }
                    if (imageTarget == null) {
                        imageTarget = new DrawableImageViewTarget(ImageColorDrawableView.this);
                    }
                    gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                    GlideApp.with(ImageColorDrawableView.this.getContext())
                            .load(gradientDrawable)
                            .placeholder(previousDrawable)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageTarget);
                    // Saved only after the request is issued, so the placeholder above was still
                    // the gradient before this one.
                    previousDrawable = gradientDrawable;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
