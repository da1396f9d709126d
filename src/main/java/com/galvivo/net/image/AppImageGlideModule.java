package com.galvivo.net.image;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: its generated companion, com.bumptech.glide.GeneratedAppGlideModuleImpl,
 * makes Glide build GlideRequests.
 */
public final class AppImageGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
