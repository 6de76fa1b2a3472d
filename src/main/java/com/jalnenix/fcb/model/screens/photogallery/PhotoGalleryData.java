/*
 * Read-only contract for a gallery screen: a non-null title and a non-null photo list, which can
 * be passed through a Parcel.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public interface PhotoGalleryData extends Parcelable{

	@NonNull
	String getTitle();

	@NonNull
	List<PhotoGalleryPhotoData> getPhotos();

}
