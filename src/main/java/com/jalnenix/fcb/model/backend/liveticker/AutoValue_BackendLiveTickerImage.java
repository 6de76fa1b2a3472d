/*
 * Moves the seven image strings of a live-ticker image through an Android Parcel. writeToParcel
 * writes them in the order small, medium, large, extraLarge, url, uid, imageOriginal, each behind
 * an int marker. CREATOR.createFromParcel reads the markers and strings back in that same order
 * and passes them to the constructor in constructor order. The three orders line up position by
 * position, so adding, removing or reordering a field means changing the constructor, the writer
 * and the reader together.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendLiveTickerImage extends $AutoValue_BackendLiveTickerImage {
    public static final Parcelable.Creator<AutoValue_BackendLiveTickerImage> CREATOR = new Parcelable.Creator<AutoValue_BackendLiveTickerImage>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendLiveTickerImage createFromParcel(Parcel in) {
            // There are seven reads, one per constructor argument; a 0 marker is followed by a
            // string, and a 1 marker stands for null with nothing after it.
            return new AutoValue_BackendLiveTickerImage(
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendLiveTickerImage[] newArray(int size) {
            // Parcelable.Creator needs this so that arrays of this type can be unparcelled.
            return new AutoValue_BackendLiveTickerImage[size];
        }
    };

    AutoValue_BackendLiveTickerImage(
        String small,
        String medium,
        String large,
        String extraLarge,
        String url,
        String uid,
        String imageOriginal
    ) {
        super(small, medium, large, extraLarge, url, uid, imageOriginal);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getSmall() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getSmall());
        }
        if (this.getMedium() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getMedium());
        }
        if (this.getLarge() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getLarge());
        }
        // For objects built by BackendLiveTickerImage.create, extraLarge is always null, so for
        // them this branch writes only the marker 1.
        if (this.getExtraLarge() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getExtraLarge());
        }
        if (this.getUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUrl());
        }
        if (this.getUid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUid());
        }
        if (this.getImageOriginal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getImageOriginal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
