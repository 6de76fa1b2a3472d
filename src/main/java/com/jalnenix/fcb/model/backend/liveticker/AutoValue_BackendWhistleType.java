/*
 * Parcels a whistle type's Integer id and its label. The id is written as a serializable object
 * with no marker, and the label follows as an int marker (0 then the string, or 1 for null).
 * CREATOR.createFromParcel reads them in the same order.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendWhistleType extends $AutoValue_BackendWhistleType {
    public static final Parcelable.Creator<AutoValue_BackendWhistleType> CREATOR = new Parcelable.Creator<AutoValue_BackendWhistleType>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendWhistleType createFromParcel(Parcel in) {
            // The id comes back through Java serialization and is cast to Integer, the type that
            // writeSerializable was given for this slot.
            return new AutoValue_BackendWhistleType(
                (Integer) in.readSerializable(),
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendWhistleType[] newArray(int size) {
            return new AutoValue_BackendWhistleType[size];
        }
    };

    AutoValue_BackendWhistleType(
        Integer id,
        String label
    ) {
        super(id, label);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.getId());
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
