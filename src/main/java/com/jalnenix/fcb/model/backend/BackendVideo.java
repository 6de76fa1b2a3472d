/*
 * Immutable, Parcelable reference to a video, holding a Kaltura entry id and a list of role
 * strings, both optional.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class BackendVideo implements Parcelable {

    private static final String JSON_PROPERTY_KALTURA_ID = "kalturaId";
    private static final String JSON_PROPERTY_ROLES = "roles";

    @JsonProperty(JSON_PROPERTY_KALTURA_ID)
    @Nullable
    public abstract String getKalturaId();

    @JsonProperty(JSON_PROPERTY_ROLES)
    @Nullable
    public abstract List<String> getRoles();

    @JsonCreator
    public static BackendVideo create(
            @JsonProperty(JSON_PROPERTY_KALTURA_ID) @Nullable final String kalturaId,
            @JsonProperty(JSON_PROPERTY_ROLES) @Nullable final List<String> roles
    ) {
        // A non-null roles list is wrapped read-only, so callers of getRoles cannot modify it,
        // though the wrapper still reflects any later change to the list passed in. Null stays
        // null rather than becoming an empty list.
        return new AutoValue_BackendVideo(kalturaId, roles == null ? null : Collections.unmodifiableList(roles));
    }
}
