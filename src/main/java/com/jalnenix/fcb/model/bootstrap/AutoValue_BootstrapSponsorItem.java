/*
 * Parcels a sponsor item made of a title, an image URL and a link URL. title and url each get an
 * int presence marker, while imageUrl is written bare, so the reader must take the three values in
 * exactly the writer's order.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapSponsorItem extends $AutoValue_BootstrapSponsorItem {
    public static final Parcelable.Creator<AutoValue_BootstrapSponsorItem> CREATOR
            = new Parcelable.Creator<AutoValue_BootstrapSponsorItem>() {
        @Override
        public AutoValue_BootstrapSponsorItem createFromParcel(Parcel in) {
            // The reads follow the write order: marker and title, then imageUrl, then marker and
            // url. A marker of 0 means a string follows; otherwise the value is null.
            return new AutoValue_BootstrapSponsorItem(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BootstrapSponsorItem[] newArray(int size) {
            return new AutoValue_BootstrapSponsorItem[size];
        }
    };

    AutoValue_BootstrapSponsorItem(
            final String title,
            final String imageUrl,
            final String url
    ) {
        super(title, imageUrl, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a null title only the int 1 is written, and the reader then skips reading a string.
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        // imageUrl has no marker, so the reader takes the next string directly at this position.
        dest.writeString(getImageUrl());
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
