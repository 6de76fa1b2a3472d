/*
 * Makes a player match event Parcelable: a type plus two nullable Integer values, amount and time.
 * writeToParcel writes the type directly, then each Integer behind an int flag (0 present, 1
 * null). CREATOR reads them back in the same order to rebuild the object through the generated
 * superclass.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlayerMatchEvent extends $AutoValue_PlayerMatchEvent {
    public static final Parcelable.Creator<AutoValue_PlayerMatchEvent> CREATOR = new Parcelable.Creator<AutoValue_PlayerMatchEvent>() {

        @Override
        public AutoValue_PlayerMatchEvent createFromParcel(Parcel source) {
            // The type is read without a flag. Each boxed Integer comes back from
            // readSerializable, so an amount written with flag 1 is restored as null, not 0.
            return new AutoValue_PlayerMatchEvent(
                    (PlayerMatchEventType) source.readSerializable(),
                    source.readInt() == 0 ? (Integer) source.readSerializable() : null,
                    source.readInt() == 0 ? (Integer) source.readSerializable() : null
            );
        }

        @Override
        public AutoValue_PlayerMatchEvent[] newArray(int size) {
            return new AutoValue_PlayerMatchEvent[size];
        }

    };

    AutoValue_PlayerMatchEvent(
            final PlayerMatchEventType getType,
            final Integer getAmount,
            final Integer getTime) {
        super(
                getType,
                getAmount,
                getTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.getType());
        if (this.getAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getAmount());
        }
        if (this.getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(this.getTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
