/*
 * Parcels a map from string keys to squads. A leading int marker makes a null map come back as
 * null rather than as an empty map.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_BootstrapSquads extends $AutoValue_BootstrapSquads {
    public static final Parcelable.Creator<AutoValue_BootstrapSquads> CREATOR
            = new Parcelable.Creator<AutoValue_BootstrapSquads>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_BootstrapSquads createFromParcel(Parcel in) {
            ClassLoader cl = AutoValue_BootstrapSquads.class.getClassLoader();
            // readHashMap rebuilds the map, using this class's loader to resolve the squad values.
            // The cast to Map<String, BootstrapSquad> is unchecked, which is why the warning is
            // suppressed.
            return new AutoValue_BootstrapSquads(
                    in.readInt() == 0 ? (Map<String, BootstrapSquad>) in.readHashMap(cl) : null
            );
        }

        @Override
        public AutoValue_BootstrapSquads[] newArray(int size) {
            return new AutoValue_BootstrapSquads[size];
        }
    };

    AutoValue_BootstrapSquads(
            final Map<String, BootstrapSquad> squads) {
        super(squads);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getSquads() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // A marker of 0 precedes the entries that writeMap writes and readHashMap reads back.
            dest.writeMap(getSquads());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
