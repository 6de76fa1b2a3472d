/*
 * Abstract photo base whose create factory hides the package-private implementation. A null image
 * passed to it fails in the base constructor with a NullPointerException.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

public abstract class PhotoGalleryPhotoModel implements PhotoGalleryPhotoData {
	public static PhotoGalleryPhotoData create(@Nullable String caption,
									@NonNull FcbImage image,
									@Nullable String url) {
		return new PhotoGalleryPhotoModelImpl(caption,
											  image,
											  url);
	}
}
