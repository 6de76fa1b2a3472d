/*
 * Empty AppGlideModule subclass; its annotation triggers Glide's generated default setup.
 */
package de.dradatec.miasanmia.magazine.custom;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class PMAppGlideModule extends AppGlideModule {
}
