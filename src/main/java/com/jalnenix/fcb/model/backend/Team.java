/*
 * Immutable, Parcelable team entry: id, three name variants, an emblem value and the team's
 * BackendScore, all optional. getSomeName merges the name variants into one display string by
 * falling back from one to the next.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;
import android.text.TextUtils;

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
    private static final String JSON_PROPERTY_SCORE = "score";

    @Nullable
    public abstract String getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getNameMedium();

    @Nullable
    public abstract String getNameShort();

    @Nullable
    public abstract String getEmblem();

    @Nullable
    public abstract BackendScore getScore();

    /**
     * Every argument is nullable, so a team sent with only an id still deserializes.
     */
    @JsonCreator
    public static Team create(
            @JsonProperty(JSON_PROPERTY_ID) @Nullable final String id,
            @JsonProperty(JSON_PROPERTY_NAME) @Nullable final String name,
            @JsonProperty(JSON_PROPERTY_NAME_MEDIUM) @Nullable final String nameMedium,
            @JsonProperty(JSON_PROPERTY_NAME_SHORT) @Nullable final String nameShort,
            @JsonProperty(JSON_PROPERTY_EMBLEM) @Nullable final String emblem,
            @JsonProperty(JSON_PROPERTY_SCORE) @Nullable final BackendScore score
    ) {
        return new AutoValue_Team(id, name, nameMedium, nameShort, emblem, score);
    }

    /**
     * Returns the first non-empty name in the order medium, full, short, and an empty string when
     * all three are null or empty, so it never returns null. For example nameMedium "" with name
     * "Home Team" returns "Home Team".
     */
    @NonNull
    public String getSomeName() {
        // TextUtils.isEmpty treats null and "" alike, so one check covers both an absent and a
        // blank name.
        if (!TextUtils.isEmpty(getNameMedium())) {
            return getNameMedium();
        } else if (!TextUtils.isEmpty(getName())) {
            return getName();
        } else if (!TextUtils.isEmpty(getNameShort())) {
            return getNameShort();
        }
        return "";
    }
}
