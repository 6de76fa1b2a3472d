/*
 * Parcels a three-part name. Only the middle field, known, carries a null marker, while first and
 * last are written and read as bare strings in the same positions.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendName extends $AutoValue_BackendName {

    public static final Parcelable.Creator<AutoValue_BackendName> CREATOR = new Parcelable.Creator<AutoValue_BackendName>() {
        @Override
        public AutoValue_BackendName createFromParcel(Parcel in) {
            // For example, first "A", known null and last "B" is written as "A", marker 1, "B".
            // The reader takes "A", sees 1, skips the string and reads "B".
            return new AutoValue_BackendName(
                    in.readString(),
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readString()
            );
        }

        @Override
        public AutoValue_BackendName[] newArray(int size) {
            return new AutoValue_BackendName[size];
        }
    };

    AutoValue_BackendName(
            final String first,
            final String known,
            final String last) {
        super(first, known, last);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no marker here, so both writer and reader must leave first and last unflagged
        // or the stream shifts.
        dest.writeString(getFirst());
        if (getKnown() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getKnown());
        }
        dest.writeString(getLast());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
