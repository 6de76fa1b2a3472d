/*
 * Holds a match score as three strings, home, away and past period, each read from the JSON key of
 * the same name. The values are kept as text and are not parsed to numbers.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchInfoScore implements Parcelable {
    public static final String JSON_PROPERTY_HOME = "home";
    public static final String JSON_PROPERTY_AWAY = "away";
    public static final String JSON_PROPERTY_PAST_PERIOD = "pastPeriod";

    @JsonCreator
    @NonNull
    public static BackendMatchInfoScore create(
            @JsonProperty(JSON_PROPERTY_HOME) @NonNull String home,
            @JsonProperty(JSON_PROPERTY_AWAY) @NonNull String away,
            @JsonProperty(JSON_PROPERTY_PAST_PERIOD) @NonNull String pastPeriod
    ) {
        // All three are declared non-null, and the parcel format writes them without null flags,
        // so each is expected to carry a value.
        return new AutoValue_BackendMatchInfoScore(home, away, pastPeriod);
    }


    @NonNull
    public abstract String getHome();
    @NonNull
    public abstract String getAway();
    @NonNull
    public abstract String getPastPeriod();
}
