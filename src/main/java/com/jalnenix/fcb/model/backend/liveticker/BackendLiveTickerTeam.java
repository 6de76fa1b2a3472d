/*
 * Immutable value for one team in live-ticker JSON: id, name, home or away side, a flag marking
 * the club's own team, and an emblem string. The annotations on both the getters and the factory
 * tie each property to its JSON key, so reading and writing use the same names.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendLiveTickerTeam implements Parcelable {
    public static final String JSON_PROPERTY_UID = "uid";
    public static final String JSON_PROPERTY_NAME = "name";
    public static final String JSON_PROPERTY_TYPE = "type";
    public static final String JSON_PROPERTY_IS_FCB = "isFcb";
    public static final String JSON_PROPERTY_EMBLEM = "emblem";

    /**
     * Exposed as id but read from and written to the "uid" key, so the factory argument is also
     * bound to "uid".
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_UID)
    public abstract String getId();

    @Nullable
    @JsonProperty(JSON_PROPERTY_NAME)
    public abstract String getName();

    @Nullable
    @JsonProperty(JSON_PROPERTY_TYPE)
    public abstract TeamType getType();

    /**
     * Boxed so that a missing key stays null, distinct from false; check for null before unboxing.
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_IS_FCB)
    public abstract Boolean getIsFcb();

    @Nullable
    @JsonProperty(JSON_PROPERTY_EMBLEM)
    public abstract String getEmblem();

    @JsonCreator
    public static BackendLiveTickerTeam create(@Nullable @JsonProperty(JSON_PROPERTY_UID) String id,
                                               @Nullable @JsonProperty(JSON_PROPERTY_NAME) String name,
                                               @Nullable @JsonProperty(JSON_PROPERTY_TYPE) TeamType type,
                                               @Nullable @JsonProperty(JSON_PROPERTY_IS_FCB) Boolean isFcb,
                                               @Nullable @JsonProperty(JSON_PROPERTY_EMBLEM) String emblem) {
        return new AutoValue_BackendLiveTickerTeam(id, name, type, isFcb, emblem);
    }
}
