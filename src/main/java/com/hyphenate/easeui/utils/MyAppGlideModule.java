package com.hyphenate.easeui.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor uses this empty AppGlideModule subclass to generate the app-wide
 * Glide configuration.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
