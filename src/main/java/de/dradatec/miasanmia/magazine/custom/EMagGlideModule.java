package de.dradatec.miasanmia.magazine.custom;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class EMagGlideModule extends AppGlideModule {
    // no-op, using default super behaviour
}
