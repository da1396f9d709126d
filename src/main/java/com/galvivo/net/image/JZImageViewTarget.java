/*
 * A Glide view target that places a loaded Drawable in an ImageView's background rather than its
 * image content. Clearing and failure leave the view unchanged.
 */
package com.galvivo.net.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class JZImageViewTarget extends CustomViewTarget<ImageView, Drawable> {

    public JZImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // A background drawable is stretched to the view's bounds, unlike the image set through
        // setImageDrawable.
        view.setBackground(resource);
    }
}
