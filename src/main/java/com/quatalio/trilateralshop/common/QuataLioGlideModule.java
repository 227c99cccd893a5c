package com.quatalio.trilateralshop.common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * App-wide Glide module; Glide modules declared in the manifest are not parsed.
 */
@GlideModule
public class QuataLioGlideModule extends AppGlideModule {
    /**
     * False skips the manifest scan, so only annotated modules such as this one configure Glide.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
