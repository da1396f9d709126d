/*
 * Narrows Glide's SimpleTarget<Bitmap> callbacks to two hooks. onLoadingStarted runs at start, and
 * onResourceLoaded runs at the end with the bitmap on success or null on failure. The Glide
 * methods are final, so subclasses override only these hooks.
 */
package com.galvivo.net.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;

public abstract class ImageLoadCallBack extends SimpleTarget<Bitmap> {

    public void onResourceLoaded(@Nullable Bitmap resource) {

    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        onLoadingStarted();
    }

    public void onLoadingStarted() {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        onResourceLoaded(null);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceLoaded(resource);
    }


    /**
     * Shows the loaded bitmap in an ImageView held through a weak reference, so a pending load
     * does not keep the view alive. Nothing happens if no view was given, the view was collected,
     * or the load failed.
     */
    public static class ImageloaderListener extends ImageLoadCallBack {
        private WeakReference<ImageView> imageViewRef; // 控件的弱引用

        public ImageloaderListener() {
        }

        public ImageloaderListener(ImageView imageView) {
            this.imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        public void onResourceLoaded(@Nullable Bitmap resource) {
            super.onResourceLoaded(resource);
            if(this.imageViewRef != null && this.imageViewRef.get() != null && resource != null) {
                this.imageViewRef.get().setImageBitmap(resource);
            }
        }
    }
}
