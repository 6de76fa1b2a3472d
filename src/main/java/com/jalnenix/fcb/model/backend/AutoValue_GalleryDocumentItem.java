/*
 * Flattens a gallery item into a Parcel and back: three optional strings, two optional nested
 * Parcelables and a count. Each optional field uses a leading marker, 0 for a value and 1 for
 * null. The primitive quantity has no marker and is written last. Nested objects are written by
 * their own Parcelable code and recovered with this class's loader.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GalleryDocumentItem extends $AutoValue_GalleryDocumentItem {

    public static final Parcelable.Creator<AutoValue_GalleryDocumentItem> CREATOR = new Parcelable.Creator<AutoValue_GalleryDocumentItem>() {
        @Override
        public AutoValue_GalleryDocumentItem createFromParcel(Parcel in) {
            // Fetches the loader once and shares it between both readParcelable calls below.
            ClassLoader cl = AutoValue_GalleryDocumentItem.class.getClassLoader();
            return new AutoValue_GalleryDocumentItem(
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (android.os.Parcelable) in.readParcelable(cl) : null,
                    in.readInt() == 0 ? (android.os.Parcelable) in.readParcelable(cl) : null,
                    in.readInt()
            );
        }

        @Override
        public AutoValue_GalleryDocumentItem[] newArray(int size) {
            // Allocates a typed array of null slots for the Creator contract.
            return new AutoValue_GalleryDocumentItem[size];
        }
    };

    AutoValue_GalleryDocumentItem(
            final String title,
            final String subtitle,
            final String teaserText,
            final Parcelable galleryItems,
            final Parcelable galleryItemsDataOverlays,
            final int quantity) {
        super(title, subtitle, teaserText, galleryItems, galleryItemsDataOverlays, quantity);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings share the marker rule: 1 alone for null, otherwise 0 followed by the
        // string.
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        if (getTeaserText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTeaserText());
        }
        // writeParcelable records the object's class and then calls its writeToParcel with flags
        // 0. On reading, readParcelable uses the loader to locate that class's CREATOR.
        if (getGalleryItems() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getGalleryItems(), 0);
        }
        if (getGalleryItemsDataOverlays() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getGalleryItemsDataOverlays(), 0);
        }
        // quantity is a primitive int, so it is written bare and read back by the final plain
        // readInt. It must stay last to match the reader.
        dest.writeInt(getQuantity());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
