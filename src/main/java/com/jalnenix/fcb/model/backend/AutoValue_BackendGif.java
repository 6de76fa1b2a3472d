/*
 * Parcels three optional strings, gif, mp4 and webm. Each is written as an int marker, 0 when a
 * string follows and 1 when it is null, plus the string when present. CREATOR reads them back in
 * that order.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendGif extends $AutoValue_BackendGif {

    public static final Parcelable.Creator<AutoValue_BackendGif> CREATOR
            = new Parcelable.Creator<AutoValue_BackendGif>() {
        @Override
        public AutoValue_BackendGif createFromParcel(Parcel in) {
            // No class loader is needed because only ints and strings are read. Each marker is
            // read before deciding whether to read its string.
            return new AutoValue_BackendGif(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendGif[] newArray(int size) {
            return new AutoValue_BackendGif[size];
        }
    };

    AutoValue_BackendGif(
            String gif,
            String mp4,
            String webm) {
        super(
                gif,
                mp4,
                webm
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If only mp4 is set, the stream is 1, then 0 and the mp4 string, then 1.
        if (getGif() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGif());
        }
        if (getMp4() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getMp4());
        }
        if (getWebm() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getWebm());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
