/*
 * Immutable, Parcelable person name read from JSON through create, with first and last names and
 * an optional known name.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendName implements Parcelable {

    public static final String JSON_PROPERTY_FIRST = "first";
    public static final String JSON_PROPERTY_LAST = "last";
    public static final String JSON_PROPERTY_KNOWN = "known";

    @NonNull
    public abstract String getFirst();

    @NonNull
    public abstract String getLast();

    /**
     * Nullable, so a person without a separate known name deserializes with this left null.
     */
    @Nullable
    public abstract String getKnown();

    /**
     * Jackson binds each argument by key, so the order of first, known and last in the JSON does
     * not matter.
     */
    @JsonCreator
    public static BackendName create(
            @JsonProperty(JSON_PROPERTY_FIRST) String first,
            @JsonProperty(JSON_PROPERTY_KNOWN) String known,
            @JsonProperty(JSON_PROPERTY_LAST) String last
    ) {
        return new AutoValue_BackendName(first, known, last);
    }
}
