/*
 * Parcel reader and writer for a lineup made of two nullable player lists, starters and
 * substitutes. Each list is preceded by a marker, 0 when the list follows and 1 when it is null.
 * An empty list therefore survives as empty and stays distinct from null.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_BackendLineUp extends $AutoValue_BackendLineUp {

    AutoValue_BackendLineUp(
            @Nullable List<BackendMatchPlayer> start,
            @Nullable List<BackendMatchPlayer> substitute) {
        super(start, substitute);
    }

    public static final Creator<AutoValue_BackendLineUp> CREATOR
            = new Creator<AutoValue_BackendLineUp>() {
        @Override
        public AutoValue_BackendLineUp createFromParcel(Parcel in) {
            // Lists come back as ArrayLists in their written order, starters first, with elements
            // resolved through this class's class loader.
            return new AutoValue_BackendLineUp(
                    (in.readInt() == 0) ? in.readArrayList(AutoValue_BackendLineUp.class.getClassLoader()) : null,
                    (in.readInt() == 0) ? in.readArrayList(AutoValue_BackendLineUp.class.getClassLoader()) : null
            );
        }
        @Override
        public AutoValue_BackendLineUp[] newArray(int size) {
            return new AutoValue_BackendLineUp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getStart() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // writeList writes each element as a generic value, so player entries must be of a
            // type Parcel can write.
            dest.writeList(getStart());
        }
        if (getSubstitute() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getSubstitute());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
