/*
 * Parcels a penalty card's id and label. The id goes behind an int marker (0 then the string, or 1
 * for null), while the label is written last as a bare string. CREATOR.createFromParcel reads them
 * in that same order.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendPenaltyCard extends $AutoValue_BackendPenaltyCard {
    public static final Parcelable.Creator<AutoValue_BackendPenaltyCard> CREATOR = new Parcelable.Creator<AutoValue_BackendPenaltyCard>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendPenaltyCard createFromParcel(Parcel in) {
            // The label has no marker, so its read must stay after the id's marker and string; an
            // id "r" with label "Red" is read from 0, "r", "Red".
            return new AutoValue_BackendPenaltyCard(
                in.readInt() == 0 ? (String) in.readString() : null,
                (String) in.readString()
            );
        }

        @Override
        public AutoValue_BackendPenaltyCard[] newArray(int size) {
            return new AutoValue_BackendPenaltyCard[size];
        }
    };

    AutoValue_BackendPenaltyCard(
        String id,
        String label
    ) {
        super(id, label);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getId());
        }
        dest.writeString(this.getLabel());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
