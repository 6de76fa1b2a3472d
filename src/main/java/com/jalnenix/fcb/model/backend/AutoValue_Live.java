/*
 * Flattens a live match status into a Parcel. It holds a state string and a typed GameState, a
 * period key, an optional Integer minute, a nested BackendMatchTime and two boolean flags.
 * Reference fields take a 0/1 presence marker before the value, while the booleans are written as
 * 1 or 0 with no marker. The nested time is written by its own writeToParcel and rebuilt through
 * readParcelable, so that class controls its format.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Live extends $AutoValue_Live {

    public static final Parcelable.Creator<AutoValue_Live> CREATOR = new Parcelable.Creator<AutoValue_Live>() {
        @Override
        public AutoValue_Live createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel. The two trailing readInt() == 1 calls turn
            // the flags back into booleans and treat any value other than 1 as false.
            return new AutoValue_Live(
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (GameState) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.BackendMatchTime) in.readParcelable(AutoValue_Live.class.getClassLoader()) : null,
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_Live[] newArray(int size) {
            return new AutoValue_Live[size];
        }
    };

    AutoValue_Live(
            final String gameStateStr,
            final GameState gameState,
            final String gamePeriodKey,
            final Integer matchTime,
            final BackendMatchTime time,
            final boolean isExtraTime,
            final boolean isPenalty) {
        // Arguments pass through unchanged in the order the Creator reads them.
        super(gameStateStr, gameState, gamePeriodKey, matchTime, time, isExtraTime, isPenalty);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getGameStateStr() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGameStateStr());
        }
        // GameState travels as a serialized object and is cast back after readSerializable.
        if (getGameState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getGameState());
        }
        if (getGamePeriodKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGamePeriodKey());
        }
        if (getMatchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getMatchTime());
        }
        // writeParcelable stores the time object's class and then its fields, and on reading,
        // readParcelable uses this class's loader to find that class's CREATOR.
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTime(), 0);
        }
        // Each boolean is written as 1 for true and 0 for false. For example, extra time without
        // penalties writes 1 and then 0.
        dest.writeInt(isExtraTime()
                ? 1
                : 0);
        dest.writeInt(isPenalty()
                ? 1
                : 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are part of the flattened contents.
        return 0;
    }
}
