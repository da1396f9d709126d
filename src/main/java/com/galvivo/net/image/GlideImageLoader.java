package com.galvivo.net.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * ImageLoader on Glide, through GlideApp.
 */
public class GlideImageLoader extends ImageLoader {
    private static final GlideImageLoader loader = new GlideImageLoader();

    private GlideImageLoader() {
    }

    static GlideImageLoader getLoader() {
        return loader;
    }

    /**
     * False for no context, or an activity that is finishing or destroyed: Glide refuses those.
     */
    public static boolean isReady(Context context) {
        if (context == null) {
            return false;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    @Override
    public void loadBitmap(Context context, String url, ImageLoadCallBack callBack) {
        if (!isReady(context)) {
            return;
        }
        GlideApp.with(context).asBitmap().load(url).into(callBack);
    }

    public void loadUrl(Context context, ImageView imageView, String url) {
        if (isReady(context)) {
            GlideApp.with(context).load(url).into(imageView);
        }
    }

    public void loadResId(Context context, ImageView imageView, int resId) {
        if (isReady(context)) {
            GlideApp.with(context).load(resId).into(imageView);
        }
    }

    public void loadSized(Context context, ImageView imageView, String url, int width, int height) {
        if (isReady(context)) {
            GlideApp.with(context).load(url).override(width, height).into(imageView);
        }
    }

    /**
     * Loads at the given width (height kept to scale), showing the drawable until it is ready
     * and if it fails.
     */
    public void loadWithDrawable(Context context, ImageView imageView, String url, int width, Drawable drawable) {
        if (isReady(context)) {
            GlideApp.with(context).load(url).placeholder(drawable).error(drawable)
                    .override(width, Target.SIZE_ORIGINAL).into(imageView);
        }
    }

    /** Fetches the image into Glide's cache without showing it. */
    public void preload(Context context, String url) {
        if (isReady(context)) {
            GlideApp.with(context).load(url).preload();
        }
    }
}
