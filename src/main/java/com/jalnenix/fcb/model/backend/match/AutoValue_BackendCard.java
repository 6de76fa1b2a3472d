/*
 * Parcel reader and writer for a match card with time, color and type, all nullable. Each field is
 * written as an int marker, 0 when a value follows and 1 when it is null. createFromParcel reads
 * the markers and values in exactly the same order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_BackendCard extends $AutoValue_BackendCard {

    AutoValue_BackendCard(
            @Nullable Integer time,
            @Nullable String cardColor,
            @Nullable BackendCardType cardType) {
        super(time, cardColor, cardType);
    }

    public static final Creator<AutoValue_BackendCard> CREATOR
            = new Creator<AutoValue_BackendCard>() {
        @Override
        public AutoValue_BackendCard createFromParcel(Parcel in) {
            // The reading order must mirror writeToParcel. For example, a null time with color
            // "yellow" is written as 1, then 0 and "yellow", and is read back in that sequence.
            return new AutoValue_BackendCard(
                    (in.readInt() == 0) ? (Integer) in.readSerializable() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? (BackendCardType) in.readSerializable() : null
            );
        }
        @Override
        public AutoValue_BackendCard[] newArray(int size) {
            return new AutoValue_BackendCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getTime());
        }
        if (getCardColor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCardColor());
        }
        if (getCardType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The card type goes through Java serialization and is cast back on read, so its type
            // must stay Serializable.
            dest.writeSerializable(getCardType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
