/*
 * Parcels a live-ticker team: writeToParcel writes the id, name, type, isFcb flag and emblem, and
 * CREATOR.createFromParcel reads them back in that order. Unlike the other fields, id is written
 * without a null marker, so the reader takes the first string directly. Every later field sits
 * behind an int marker, 0 for a value and 1 for null.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendLiveTickerTeam extends $AutoValue_BackendLiveTickerTeam {
    public static final Parcelable.Creator<AutoValue_BackendLiveTickerTeam> CREATOR = new Parcelable.Creator<AutoValue_BackendLiveTickerTeam>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendLiveTickerTeam createFromParcel(Parcel in) {
            // TeamType and the Boolean travel through Java serialization, so each cast must match
            // the type that writeSerializable received for the same slot.
            return new AutoValue_BackendLiveTickerTeam(
                (String) in.readString(),
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (TeamType) in.readSerializable() : null,
                in.readInt() == 0 ? (Boolean) in.readSerializable() : null,
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendLiveTickerTeam[] newArray(int size) {
            return new AutoValue_BackendLiveTickerTeam[size];
        }
    };

    AutoValue_BackendLiveTickerTeam(
        String id,
        String name,
        TeamType type,
        Boolean isFcb,
        String emblem
    ) {
        super(id, name, type, isFcb, emblem);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written before the id, which is why createFromParcel reads it with a bare
        // readString before any readInt.
        dest.writeString(this.getId());
        if (this.getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getName());
        }
        if (this.getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getType());
        }
        if (this.getIsFcb() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getIsFcb());
        }
        if (this.getEmblem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getEmblem());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
