/*
 * Packs the home, away and past-period score strings as three plain writeString calls and reads
 * them back in the same order. There are no null flags, because all three are declared non-null.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class AutoValue_BackendMatchInfoScore extends $AutoValue_BackendMatchInfoScore {
    public static final Parcelable.Creator<AutoValue_BackendMatchInfoScore> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchInfoScore>() {
        public AutoValue_BackendMatchInfoScore createFromParcel(Parcel in) {
            return new AutoValue_BackendMatchInfoScore(in.readString(), in.readString(), in.readString());
        }

        public AutoValue_BackendMatchInfoScore[] newArray(int size) {
            return new AutoValue_BackendMatchInfoScore[size];
        }
    };

    AutoValue_BackendMatchInfoScore(@NonNull String home, @NonNull String away, @NonNull String pastPeriod) {
        super(home, away, pastPeriod);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order home, away, pastPeriod must match the three readString calls in CREATOR. Swapping
     * two writes would swap those values on read without any error.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getHome());
        dest.writeString(this.getAway());
        dest.writeString(this.getPastPeriod());
    }
}
