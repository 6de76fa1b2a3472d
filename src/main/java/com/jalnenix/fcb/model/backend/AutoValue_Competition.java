/*
 * Carries seven strings (id, name, seasonId, seasonName, matchDay, matchDayId and urlPart) through
 * an Android Parcel. createFromParcel reads the values back by position in constructor order, so
 * the sequence in writeToParcel, the reads in CREATOR and the constructor parameters must stay
 * aligned. Swapping two String fields would not fail; it would silently exchange their values.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Parcelable form of Competition. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_Competition extends $AutoValue_Competition {

    public static final Parcelable.Creator<AutoValue_Competition> CREATOR
            = new Parcelable.Creator<AutoValue_Competition>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Competition createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_Competition.class.getClassLoader();
            // Arguments are evaluated left to right, so the first readValue fills id, the second
            // fills name, and so on through urlPart.
            return new AutoValue_Competition(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader)
            );
        }

        // Returns an array of the requested size with every slot null, as the Creator contract
        // requires for arrays of this type.
        @Override
        public AutoValue_Competition[] newArray(int size) {
            return new AutoValue_Competition[size];
        }
    };

    AutoValue_Competition(
            String id,
            String name,
            String seasonId,
            String seasonName,
            String matchDay,
            String matchDayId,
            String urlPart) {
        super(
                id,
                name,
                seasonId,
                seasonName,
                matchDay,
                matchDayId,
                urlPart
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR.
        dest.writeValue(getId());
        dest.writeValue(getName());
        dest.writeValue(getSeasonId());
        dest.writeValue(getSeasonName());
        dest.writeValue(getMatchDay());
        dest.writeValue(getMatchDayId());
        dest.writeValue(getUrlPart());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

}
