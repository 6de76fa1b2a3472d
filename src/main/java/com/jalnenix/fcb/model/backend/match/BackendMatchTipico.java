/*
 * Holds an embed URL and a click-out URL read from the JSON keys declared below. Both are optional
 * and are passed straight to the Parcelable implementation.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendMatchTipico implements Parcelable {
    /**
     * The JSON field names differ from the getter names, so these constants are the only place
     * that links each getter to its JSON key.
     */
    private static final String JSON_PROPERTY_EMBED_URL = "tipicoSponsoringEmbedUrl";
    private static final String JSON_PROPERTY_CLICK_OUT_URL = "tipicoSponsorClickOutUrl";

    @JsonCreator
    public static BackendMatchTipico create(@JsonProperty(JSON_PROPERTY_EMBED_URL) String embedUrl,
                                            @JsonProperty(JSON_PROPERTY_CLICK_OUT_URL) String clickOutUrl) {
        return new AutoValue_BackendMatchTipico(embedUrl, clickOutUrl);
    }

    @Nullable
    public abstract String getEmbedUrl();

    @Nullable
    public abstract String getClickOutUrl();
}
