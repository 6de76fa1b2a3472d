/*
 * Parcels a gallery photo. An id and an image are written without null markers. An optional
 * caption and url follow, each preceded by an int that is 0 when a string follows and 1 when it is
 * null. createFromParcel reads them back in the same order through CREATOR.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendGalleryPhoto extends $AutoValue_BackendGalleryPhoto {

    public static final Parcelable.Creator<AutoValue_BackendGalleryPhoto> CREATOR
            = new Parcelable.Creator<AutoValue_BackendGalleryPhoto>() {
        @Override
        public AutoValue_BackendGalleryPhoto createFromParcel(Parcel in) {
            // The class loader lets readParcelable resolve BackendImage.
            ClassLoader classLoader = AutoValue_BackendGalleryPhoto.class.getClassLoader();
            // The argument order mirrors writeToParcel. A photo with no caption but with a url
            // reads marker 1, then marker 0, then the url string.
            return new AutoValue_BackendGalleryPhoto(
                    in.readString(),
                    (BackendImage) in.readParcelable(classLoader),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendGalleryPhoto[] newArray(int size) {
            return new AutoValue_BackendGalleryPhoto[size];
        }
    };

    AutoValue_BackendGalleryPhoto(
            String id,
            BackendImage image,
            String caption,
            String url) {
        super(
                id,
                image,
                caption,
                url
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeParcelable(getImage(), 0);
        // caption and url are optional, so each gets a marker ahead of its value.
        if (getCaption() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCaption());
        }
        if (getUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
