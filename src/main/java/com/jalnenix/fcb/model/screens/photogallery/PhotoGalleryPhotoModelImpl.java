/*
 * Concrete gallery photo that parcels itself as caption, image, then url. Each nullable string is
 * guarded by an int flag, so the reader knows whether a string follows.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import android.os.Parcel;

import com.jalnenix.fcb.model.FcbImage;

final class PhotoGalleryPhotoModelImpl extends BasePhotoGalleryPhotoModel {

	public static final Creator<PhotoGalleryPhotoModelImpl> CREATOR = new Creator<PhotoGalleryPhotoModelImpl>() {
		@Override
		public PhotoGalleryPhotoModelImpl createFromParcel(Parcel parcel) {
			ClassLoader classLoader = PhotoGalleryPhotoModelImpl.class.getClassLoader();

			String caption;
			// Mirrors the write side: a 0 flag means a string comes next, and any other value
			// gives null without reading more data. Reading out of order would shift every later
			// field.
			if (parcel.readInt() == 0) {
				caption = parcel.readString();
			} else {
				caption = null;
			}

			// The image is read with no flag because writeToParcel always writes it.
			FcbImage image = parcel.readParcelable(classLoader);

			String url;
			if (parcel.readInt() == 0) {
				url = parcel.readString();
			} else {
				url = null;
			}

			return new PhotoGalleryPhotoModelImpl(
					caption,
					image,
					url);
		}

		@Override
		public PhotoGalleryPhotoModelImpl[] newArray(int i) {
			return new PhotoGalleryPhotoModelImpl[i];
		}
	};

	PhotoGalleryPhotoModelImpl(String caption, FcbImage image, String url){
		super(caption, image, url);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// A flag of 0 precedes a present value, 1 marks a null one
		if(getCaption() == null){
			parcel.writeInt(1);
		} else {
			parcel.writeInt(0);
			parcel.writeString(getCaption());
		}
		parcel.writeParcelable(getImage(), 0);
		if(getUrl() == null){
			parcel.writeInt(1);
		} else {
			parcel.writeInt(0);
			parcel.writeString(getUrl());
		}
	}
}
