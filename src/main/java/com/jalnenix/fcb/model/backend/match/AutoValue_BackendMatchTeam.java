package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendScore;

/**
 * Parcelable form of BackendMatchTeam. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_BackendMatchTeam extends $AutoValue_BackendMatchTeam {

    public static final Parcelable.Creator<AutoValue_BackendMatchTeam> CREATOR
            = new Parcelable.Creator<AutoValue_BackendMatchTeam>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_BackendMatchTeam createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_BackendMatchTeam.class.getClassLoader();
            return new AutoValue_BackendMatchTeam(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (BackendScore) in.readValue(classLoader)
            );
        }

        @Override
        public AutoValue_BackendMatchTeam[] newArray(int size) {
            return new AutoValue_BackendMatchTeam[size];
        }
    };

    AutoValue_BackendMatchTeam(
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
        return 0;
    }

}
