/*
 * Writes a match time, made of a time string and two optional Integer counts, into a Parcel, and
 * rebuilds it through CREATOR by reading the fields in the exact order writeToParcel wrote them.
 * Each field is preceded by a marker, 0 for present and 1 for null.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendMatchTime extends $AutoValue_BackendMatchTime {

    public static final Parcelable.Creator<AutoValue_BackendMatchTime> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchTime>() {
        @Override
        public AutoValue_BackendMatchTime createFromParcel(Parcel in) {
            // The two Integers come back through readSerializable and a cast, matching
            // writeSerializable below. A null count stays null and does not become zero.
            return new AutoValue_BackendMatchTime(
                    in.readInt() == 0 ? (java.lang.String) in.readString() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_BackendMatchTime[] newArray(int size) {
            return new AutoValue_BackendMatchTime[size];
        }
    };

    AutoValue_BackendMatchTime(final String time, final Integer matchTime, final Integer additionalTime) {
        // Argument order must match the order the Creator reads: time, matchTime, additionalTime.
        super(time, matchTime, additionalTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTime());
        }
        // Because the counts are boxed, the marker plus writeSerializable keeps a missing count
        // distinct from a count of 0 after the round trip.
        if (getMatchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getMatchTime());
        }
        if (getAdditionalTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(getAdditionalTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
