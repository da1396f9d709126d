package com.galvivo.net.image;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide that gives GlideRequests, as Glide's annotation processor makes it for an
 * app's AppGlideModule: GlideRequests come from Glide's request manager retriever through the
 * factory of GeneratedAppGlideModuleImpl.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
