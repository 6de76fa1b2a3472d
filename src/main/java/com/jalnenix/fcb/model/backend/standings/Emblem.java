/*
 * Wraps one emblem url, read from JSON by create, in an immutable AutoValue value that Team holds
 * as its optional emblem.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Emblem implements Parcelable {

    private static final String JSON_PROPERTY_URL = "url";

    @JsonCreator
    public static Emblem create(
            @JsonProperty(JSON_PROPERTY_URL) @NonNull String url
    ) {
        // A null or missing url makes this throw NullPointerException.
        return new AutoValue_Emblem(url);
    }

    @NonNull
    public abstract String getUrl();
}
