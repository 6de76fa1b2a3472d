/*
 * Parcel reader and writer for a match content link with a title, an href and an active flag, each
 * nullable. Fields are laid out one by one as a marker int, 0 before a value or 1 for null. Writer
 * and reader share the fixed order title, href, active, so a change to one side must be made on
 * the other.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_BackendMatchContentLinks extends $AutoValue_BackendMatchContentLinks {

    AutoValue_BackendMatchContentLinks(
            @Nullable String title,
            @Nullable String href,
            @Nullable Boolean active) {
        super(title, href, active);
    }

    public static final Creator<AutoValue_BackendMatchContentLinks> CREATOR
            = new Creator<AutoValue_BackendMatchContentLinks>() {
        @Override
        public AutoValue_BackendMatchContentLinks createFromParcel(Parcel in) {
            // For title "Report", a null href and no flag, the reader sees 0, "Report", 1, 1 and
            // returns ("Report", null, null).
            return new AutoValue_BackendMatchContentLinks(
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? (Boolean) in.readSerializable() : null
            );
        }
        @Override
        public AutoValue_BackendMatchContentLinks[] newArray(int size) {
            return new AutoValue_BackendMatchContentLinks[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getHref() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getHref());
        }
        if (getActive() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getActive());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
