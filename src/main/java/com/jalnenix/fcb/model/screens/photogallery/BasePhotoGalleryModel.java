/*
 * Holds a gallery title and a photo list in final fields, and rejects null for either when it is
 * built. Equality, hashing and the debug string are based on just those two fields.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import androidx.annotation.NonNull;

import java.util.List;

abstract class BasePhotoGalleryModel extends PhotoGalleryModel {

	private final String title;
	private final List<PhotoGalleryPhotoData> photos;

	/**
	 * The null checks run before each field is assigned. A gallery made by the factory, or rebuilt
	 * from a parcel, with a null title or list fails here with a NullPointerException.
	 */
	BasePhotoGalleryModel(String title, List<PhotoGalleryPhotoData> photos){
		if (title == null) {
			throw new NullPointerException("Null title");
		}
		this.title = title;
		if (photos == null) {
			throw new NullPointerException("Null photos");
		}
		this.photos = photos;
	}

	@Override
	@NonNull
	public String getTitle() {
		return title;
	}

	@Override
	@NonNull
	public List<PhotoGalleryPhotoData> getPhotos() {
		return photos;
	}

	@Override
	public String toString() {
		return "PhotoGalleryModel{"
				+ "title=" + title + ", "
				+ "photos=" + photos
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Accepts any PhotoGalleryModel and compares it through its getters, so another subclass
		// with an equal title and photos counts as equal. The lists compare by List.equals,
		// element by element in order.
		if (o instanceof PhotoGalleryModel) {
			PhotoGalleryData that = (PhotoGalleryModel) o;
			return title.equals(that.getTitle())
					&& photos.equals(that.getPhotos());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds in each field by multiplying by 1000003 and XOR-ing in its hash, and int overflow
		// wraps silently. For example, 1 * 1000003 gives 1000003, and XOR with 65 (the hash of
		// "A") gives 999938 before the next multiply.
		int h = 1;
		h *= 1000003;
		h ^= title.hashCode();
		h *= 1000003;
		h ^= photos.hashCode();
		return h;
	}

}
