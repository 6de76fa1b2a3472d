/*
 * Packs a match's game state, optional score and optional time into a Parcel. The state goes first
 * as a Serializable with no null flag. Score and time each get an int flag (0 means present, 1
 * means null) before the nested Parcelable. createFromParcel reads these in the same order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.GameState;

final class AutoValue_BackendMatchInfo extends $AutoValue_BackendMatchInfo {
    public static final Parcelable.Creator<AutoValue_BackendMatchInfo> CREATOR = new Parcelable.Creator<AutoValue_BackendMatchInfo>() {
        public AutoValue_BackendMatchInfo createFromParcel(Parcel in) {
            // Lets readParcelable resolve the score and time classes.
            ClassLoader classLoader = AutoValue_BackendMatchInfo.class.getClassLoader();
            return new AutoValue_BackendMatchInfo(
                    (GameState) in.readSerializable(),
                    in.readInt() == 0 ? (BackendMatchInfoScore) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendMatchInfoTime) in.readParcelable(classLoader) : null);
        }

        public AutoValue_BackendMatchInfo[] newArray(int size) {
            return new AutoValue_BackendMatchInfo[size];
        }
    };

    AutoValue_BackendMatchInfo(@NonNull GameState state, @Nullable BackendMatchInfoScore score, @Nullable BackendMatchInfoTime time) {
        super(state, score, time);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Written without a flag, to match the unconditional readSerializable and GameState cast
        // in CREATOR.
        dest.writeSerializable(this.getState());
        if (this.getScore() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getScore(), 0);
        }

        if (this.getTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getTime(), 0);
        }
    }
}
