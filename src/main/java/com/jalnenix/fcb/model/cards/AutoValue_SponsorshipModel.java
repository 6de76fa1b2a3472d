/*
 * Parcelable implementation for a sponsorship model with a type, an optional value string, an
 * image and an optional url. Fields travel in declaration order. Each of the two strings has a
 * leading int flag, 1 for null and 0 for present, while the type and the image are written
 * directly.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.FcbImage;

final class AutoValue_SponsorshipModel extends $AutoValue_SponsorshipModel {

    AutoValue_SponsorshipModel(
            final SponsorshipType type,
            final String value,
            final FcbImage image,
            final String url) {
        super(type, value, image, url);
    }

    public static final Parcelable.Creator<AutoValue_SponsorshipModel> CREATOR = new Parcelable.Creator<AutoValue_SponsorshipModel>() {
        @Override
        public AutoValue_SponsorshipModel createFromParcel(Parcel in) {
            // Each readInt comes right before the string it guards, and Java evaluates arguments
            // left to right, so the reads follow the write order exactly. Swapping two arguments
            // would misread the stream.
            return new AutoValue_SponsorshipModel(
                    (SponsorshipType) in.readSerializable(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readParcelable(AutoValue_SponsorshipModel.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_SponsorshipModel[] newArray(int size) {
            return new AutoValue_SponsorshipModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getType());
        if (getValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getValue());
        }
        // writeParcelable records the image's class, so the creator can rebuild it with this
        // class's loader.
        dest.writeParcelable(getImage(), 0);
        if (getUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUrl());
        }
    }

}
