/*
 * Parcel reader and writer for one match-center navigation entry with a title, an href and an
 * active flag, all nullable. Each field is preceded by an int marker, 0 when a value follows and 1
 * when it is null. createFromParcel reads markers and values in the same order that writeToParcel
 * writes them.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_BackendMatchCenterNavigationEntry extends $AutoValue_BackendMatchCenterNavigationEntry {

    AutoValue_BackendMatchCenterNavigationEntry(
            @Nullable String title,
            @Nullable String href,
            @Nullable Boolean active) {
        super(title, href, active);
    }

    public static final Creator<AutoValue_BackendMatchCenterNavigationEntry> CREATOR
            = new Creator<AutoValue_BackendMatchCenterNavigationEntry>() {
        @Override
        public AutoValue_BackendMatchCenterNavigationEntry createFromParcel(Parcel in) {
            // For a null title and href with active true, the parcel holds 1, 1, 0 and then the
            // serialized Boolean, and the reader rebuilds (null, null, true).
            return new AutoValue_BackendMatchCenterNavigationEntry(
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? (Boolean) in.readSerializable() : null
            );
        }
        @Override
        public AutoValue_BackendMatchCenterNavigationEntry[] newArray(int size) {
            return new AutoValue_BackendMatchCenterNavigationEntry[size];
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
            // The marker keeps a missing flag distinct from false; the value itself is written via
            // serialization and cast back on read.
            dest.writeSerializable(getActive());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
