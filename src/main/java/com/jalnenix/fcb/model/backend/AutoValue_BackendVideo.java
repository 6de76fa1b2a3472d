/*
 * Parcels a video reference made of an optional id string and an optional list of role strings.
 * Each field is preceded by a 0/1 presence marker, which CREATOR checks before reading.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BackendVideo extends $AutoValue_BackendVideo {

    public static final Parcelable.Creator<AutoValue_BackendVideo> CREATOR = new Parcelable.Creator<AutoValue_BackendVideo>() {
        @Override
        public AutoValue_BackendVideo createFromParcel(Parcel in) {
            // The roles come back through readArrayList with this class's loader, giving an
            // ArrayList of the values that writeList wrote.
            return new AutoValue_BackendVideo(
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.util.List<String>) in.readArrayList(AutoValue_BackendVideo.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_BackendVideo[] newArray(int size) {
            return new AutoValue_BackendVideo[size];
        }
    };

    AutoValue_BackendVideo(
            final String kalturaId,
            final List<String> roles) {
        super(kalturaId, roles);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getKalturaId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getKalturaId());
        }
        // A null list writes only the marker 1, while an empty list writes 0 and then an empty
        // list, so the two cases stay distinct after a round trip.
        if (getRoles() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getRoles());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
