/*
 * Immutable, Parcelable description of a competition and where a match sits in it: competition id
 * and name, season id and name, the matchday and its id, and a URL part. Jackson builds it through
 * create, and the same key constants are set on the getters so written JSON uses the names that
 * are read. All fields are optional strings.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Competition implements Parcelable {

    private static final String JSON_PROPERTY_ID = "id";
    private static final String JSON_PROPERTY_NAME = "name";
    private static final String JSON_PROPERTY_SEASON_ID = "seasonId";
    private static final String JSON_PROPERTY_SEASON_NAME = "seasonName";
    /**
     * This key has a lower-case d, unlike matchDayId; both must keep the exact spelling of the
     * payload.
     */
    private static final String JSON_PROPERTY_MATCH_DAY = "matchday";
    private static final String JSON_PROPERTY_MATCH_DAY_ID = "matchDayId";
    private static final String JSON_PROPERTY_URL_PART = "urlPart";

    /**
     * Naming the property on the getter as well as on the create parameter keeps written and read
     * keys identical.
     */
    @JsonProperty(JSON_PROPERTY_ID)
    @Nullable
    public abstract String getId();

    @JsonProperty(JSON_PROPERTY_NAME)
    @Nullable
    public abstract String getName();

    @JsonProperty(JSON_PROPERTY_SEASON_ID)
    @Nullable
    public abstract String getSeasonId();

    @JsonProperty(JSON_PROPERTY_SEASON_NAME)
    @Nullable
    public abstract String getSeasonName();

    /**
     * Kept as a String rather than a number, so the payload text is stored unchanged.
     */
    @JsonProperty(JSON_PROPERTY_MATCH_DAY)
    @Nullable
    public abstract String getMatchDay();

    @JsonProperty(JSON_PROPERTY_MATCH_DAY_ID)
    @Nullable
    public abstract String getMatchDayId();

    @JsonProperty(JSON_PROPERTY_URL_PART)
    @Nullable
    public abstract String getUrlPart();

    /**
     * All seven arguments are nullable and none is checked, so an empty JSON object yields a
     * Competition with every field null.
     */
    @JsonCreator
    public static Competition create(
            @JsonProperty(JSON_PROPERTY_ID) @Nullable final String id,
            @JsonProperty(JSON_PROPERTY_NAME) @Nullable final String name,
            @JsonProperty(JSON_PROPERTY_SEASON_ID) @Nullable final String seasonId,
            @JsonProperty(JSON_PROPERTY_SEASON_NAME) @Nullable final String seasonName,
            @JsonProperty(JSON_PROPERTY_MATCH_DAY) @Nullable final String matchDay,
            @JsonProperty(JSON_PROPERTY_MATCH_DAY_ID) @Nullable final String matchDayId,
            @JsonProperty(JSON_PROPERTY_URL_PART) @Nullable final String urlPart
    ) {
        // Arguments follow getter order, which the generated constructor expects positionally.
        return new AutoValue_Competition(
                id,
                name,
                seasonId,
                seasonName,
                matchDay,
                matchDayId,
                urlPart
        );
    }
}
