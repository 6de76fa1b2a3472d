/*
 * Abstract gallery base whose create factory returns the package-private parcelable
 * implementation, typed only as PhotoGalleryData.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class PhotoGalleryModel implements PhotoGalleryData{
	public static PhotoGalleryData create(@NonNull String title,
									@NonNull List<PhotoGalleryPhotoData> photos) {
		return new PhotoGalleryModelImpl(title,
										 photos);
	}
}
