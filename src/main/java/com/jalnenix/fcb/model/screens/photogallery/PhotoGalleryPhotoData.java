/*
 * Read-only contract for one gallery photo: an optional caption, a required image and an optional
 * url, all parcelable.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

public interface PhotoGalleryPhotoData extends Parcelable{

	@Nullable
	String getCaption();

	@NonNull
	FcbImage getImage();

	@Nullable
	String getUrl();

}
