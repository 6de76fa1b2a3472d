/*
 * Parcel reader and writer for a goal entry: a minute value, a nested match time, and period, type
 * and player strings, each nullable. writeToParcel writes a presence marker per field, 0 followed
 * by the value, or 1 alone for null. The CREATOR reads the five markers back in the same order, so
 * adding or moving a field means changing both sides together.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendMatchTime;

final class AutoValue_BackendGoal extends $AutoValue_BackendGoal {

    AutoValue_BackendGoal(
            @Nullable Integer matchTime,
            @Nullable BackendMatchTime time,
            @Nullable String period,
            @Nullable String type,
            @Nullable String player) {
        super(matchTime, time, period, type, player);
    }

    public static final Creator<AutoValue_BackendGoal> CREATOR
            = new Creator<AutoValue_BackendGoal>() {
        @Override
        public AutoValue_BackendGoal createFromParcel(Parcel in) {
            // The nested match time is resolved with this class's class loader, which must be able
            // to load that type.
            return new AutoValue_BackendGoal(
                    (in.readInt() == 0) ? (Integer) in.readSerializable() : null,
                    (in.readInt() == 0) ? (BackendMatchTime) in.readParcelable(AutoValue_BackendGoal.class.getClassLoader()) : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null
            );
        }
        @Override
        public AutoValue_BackendGoal[] newArray(int size) {
            return new AutoValue_BackendGoal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getMatchTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The boxed minute goes through writeSerializable, and the reader casts the result
            // back to Integer.
            dest.writeSerializable(getMatchTime());
        }
        if (getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeParcelable records the class name before the contents, which lets
            // readParcelable rebuild the right type.
            dest.writeParcelable(getTime(), 0);
        }
        if (getPeriod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPeriod());
        }
        if (getType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getType());
        }
        if (getPlayer() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPlayer());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
