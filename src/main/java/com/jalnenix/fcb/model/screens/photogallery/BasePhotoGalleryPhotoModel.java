/*
 * Holds one gallery photo: an optional caption, a required image and an optional url. Equality,
 * hashing and the debug string cover all three fields. Only the image is checked for null at
 * construction; caption and url may be null and are compared and hashed null-safely.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

abstract class BasePhotoGalleryPhotoModel extends PhotoGalleryPhotoModel {

	private final String caption;
	private final FcbImage image;
	private final String url;

	/**
	 * Caption and url are stored as given, null included. A null image throws a
	 * NullPointerException, so no object is returned.
	 */
	BasePhotoGalleryPhotoModel(@Nullable String caption, FcbImage image, @Nullable String url){
		this.caption = caption;
		if (image == null) {
			throw new NullPointerException("Null image");
		}
		this.image = image;
		this.url = url;
	}

	@Override
	@Nullable
	public String getCaption() {
		return caption;
	}

	@Override
	@NonNull
	public FcbImage getImage() {
		return image;
	}

	@Override
	@Nullable
	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "PhotoGalleryPhotoModel{"
				+ "caption=" + caption + ", "
				+ "image=" + image + ", "
				+ "url=" + url
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// A null caption or url matches only a null on the other side; otherwise String.equals
		// decides. Any PhotoGalleryPhotoModel subclass can compare equal.
		if (o instanceof PhotoGalleryPhotoModel) {
			PhotoGalleryPhotoData that = (PhotoGalleryPhotoModel) o;
			return (caption == null ? that.getCaption() == null : caption.equals(that.getCaption()))
					&& image.equals(that.getImage())
					&& (url == null ? that.getUrl() == null : url.equals(that.getUrl()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		// A null field adds 0 to the XOR, so it hashes the same as a field whose hash is 0.
		h ^= (caption == null) ? 0 : caption.hashCode();
		h *= 1000003;
		h ^= image.hashCode();
		h *= 1000003;
		h ^= (url == null) ? 0 : url.hashCode();
		return h;
	}
}
