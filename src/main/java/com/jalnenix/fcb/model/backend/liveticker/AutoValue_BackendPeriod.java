/*
 * Parcels a match period's id and label. The id is written first as a bare string, and the label
 * follows behind an int marker (0 plus the string, or 1 for null). CREATOR.createFromParcel
 * mirrors that order.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendPeriod extends $AutoValue_BackendPeriod {
    public static final Parcelable.Creator<AutoValue_BackendPeriod> CREATOR = new Parcelable.Creator<AutoValue_BackendPeriod>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendPeriod createFromParcel(Parcel in) {
            // The id is read before any marker because writeToParcel writes it without one; a null
            // label leaves only the marker 1 after it.
            return new AutoValue_BackendPeriod(
                (String) in.readString(),
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendPeriod[] newArray(int size) {
            return new AutoValue_BackendPeriod[size];
        }
    };

    AutoValue_BackendPeriod(
        String id,
        String label
    ) {
        super(id, label);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
        if (this.getLabel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getLabel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
