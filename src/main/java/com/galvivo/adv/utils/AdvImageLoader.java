package com.galvivo.adv.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the pictures of the app's own ads.
 */
public final class AdvImageLoader {

    private AdvImageLoader() {
    }

    /**
     * An empty url clears the view, so a reused card shows no earlier ad's picture.
     */
    public static void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
