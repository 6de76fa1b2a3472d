/*
 * Carries five strings and one BackendScore through an Android Parcel; writeToParcel writes them
 * and CREATOR rebuilds them in the same field order. The score is the only value that is not a
 * String, and writeValue and readValue handle it by its runtime type.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Parcelable form of Team. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_Team extends $AutoValue_Team {

    public static final Parcelable.Creator<AutoValue_Team> CREATOR
            = new Parcelable.Creator<AutoValue_Team>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Team createFromParcel(Parcel in) {
            // The class loader lets readValue load the score's class by name when it reads the
            // last value.
            ClassLoader classLoader = AutoValue_Team.class.getClassLoader();
            // A null score written with writeValue reads back as null. A value of another type at
            // any position fails its cast with ClassCastException.
            return new AutoValue_Team(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (BackendScore) in.readValue(classLoader)
            );
        }

        @Override
        public AutoValue_Team[] newArray(int size) {
            return new AutoValue_Team[size];
        }
    };

    AutoValue_Team(
            String id,
            String name,
            String nameMedium,
            String nameShort,
            String emblem,
            BackendScore score) {
        super(
                id,
                name,
                nameMedium,
                nameShort,
                emblem,
                score
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR.
        dest.writeValue(getId());
        dest.writeValue(getName());
        dest.writeValue(getNameMedium());
        dest.writeValue(getNameShort());
        dest.writeValue(getEmblem());
        dest.writeValue(getScore());
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

}
