/*
 * Packs a short and a long description string into a Parcel. Each is prefixed with an int flag so
 * null survives the round trip: 0 means a string follows, and 1 means null with nothing following.
 * The writer and CREATOR both use the short-then-long order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_BackendMatchInfoDescription extends $AutoValue_BackendMatchInfoDescription {
    public static final Parcelable.Creator<AutoValue_BackendMatchInfoDescription> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchInfoDescription>() {
        public AutoValue_BackendMatchInfoDescription createFromParcel(Parcel in) {
            return new AutoValue_BackendMatchInfoDescription(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        public AutoValue_BackendMatchInfoDescription[] newArray(int size) {
            return new AutoValue_BackendMatchInfoDescription[size];
        }
    };

    AutoValue_BackendMatchInfoDescription(@Nullable String descriptionShort, @Nullable String descriptionLong) {
        super(descriptionShort, descriptionLong);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Example: short "HT" with a null long text writes 0,"HT",1. Reading this returns "HT" and
     * null in the same positions.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getDescriptionShort() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getDescriptionShort());
        }

        if (this.getDescriptionLong() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getDescriptionLong());
        }
    }
}
