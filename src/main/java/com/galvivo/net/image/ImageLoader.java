package com.galvivo.net.image;

import android.content.Context;

/**
 * The app's image loader; getInstance() gives the Glide one.
 */
public abstract class ImageLoader {

    public static GlideImageLoader getInstance() {
        return GlideImageLoader.getLoader();
    }

    /** Loads the image at url as a bitmap and hands it to the callback. */
    public abstract void loadBitmap(Context context, String url, ImageLoadCallBack callBack);
}
