/*
 * Concrete gallery that writes its title and then its photo list to a Parcel. It rebuilds itself
 * by reading them back in that same order.
 */
package com.jalnenix.fcb.model.screens.photogallery;

import android.os.Parcel;

import java.util.List;

final class PhotoGalleryModelImpl extends BasePhotoGalleryModel {

	public static final Creator<PhotoGalleryModelImpl> CREATOR = new Creator<PhotoGalleryModelImpl>() {
		@Override
		public PhotoGalleryModelImpl createFromParcel(Parcel parcel) {
			ClassLoader classLoader = PhotoGalleryModelImpl.class.getClassLoader();
			// Arguments are evaluated left to right, so the string is read before the list,
			// matching writeToParcel. The list's elements are loaded with this class's class
			// loader.
			return new PhotoGalleryModelImpl(
					parcel.readString(),
					parcel.readArrayList(classLoader));
		}

		@Override
		public PhotoGalleryModelImpl[] newArray(int i) {
			return new PhotoGalleryModelImpl[i];
		}
	};

	PhotoGalleryModelImpl(String title, List<PhotoGalleryPhotoData> photos){
		super(title, photos);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(getTitle());
		parcel.writeList(getPhotos());
	}
}
