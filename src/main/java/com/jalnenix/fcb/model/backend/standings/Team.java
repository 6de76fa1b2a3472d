/*
 * Describes a standings team: an id, three names of different lengths and an optional Emblem.
 * Jackson builds it through create as an immutable AutoValue value, and Rank holds it.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Team implements Parcelable {

    private static final String JSON_PROPERTY_ID = "id";
    private static final String JSON_PROPERTY_NAME = "name";
    private static final String JSON_PROPERTY_NAME_MEDIUM = "nameMedium";
    private static final String JSON_PROPERTY_NAME_SHORT = "nameShort";
    private static final String JSON_PROPERTY_EMBLEM = "emblem";

    /**
     * The id and all three names are required, so a null or missing one throws
     * NullPointerException. A missing emblem just leaves that field null.
     */
    @JsonCreator
    public static Team create(
            @JsonProperty(JSON_PROPERTY_ID) @NonNull String id,
            @JsonProperty(JSON_PROPERTY_NAME) @NonNull String name,
            @JsonProperty(JSON_PROPERTY_NAME_MEDIUM) @NonNull String nameMedium,
            @JsonProperty(JSON_PROPERTY_NAME_SHORT) @NonNull String nameShort,
            @JsonProperty(JSON_PROPERTY_EMBLEM) @Nullable Emblem emblem
    ) {
        return new AutoValue_Team(id, name, nameMedium, nameShort, emblem);
    }

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getNameMedium();

    @NonNull
    public abstract String getNameShort();

    /**
     * Null when the JSON had no emblem, so callers must check it before reading the url.
     */
    @Nullable
    public abstract Emblem getEmblem();
}
