/*
 * The top-level live-ticker response that Jackson builds from the commentary and highlights
 * arrays, holding each as a list of BackendLiveTickerEntry.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public abstract class BackendLiveTickerResponse implements Parcelable {
    public static final String JSON_PROPERTY_COMMENTARY = "commentary";
    public static final String JSON_PROPERTY_HIGHLIGHTS = "highlights";

    @JsonProperty(JSON_PROPERTY_COMMENTARY)
    public abstract List<BackendLiveTickerEntry> getCommentaries();

    @JsonProperty(JSON_PROPERTY_HIGHLIGHTS)
    public abstract List<BackendLiveTickerEntry> getHighLights();

    @JsonCreator
    public static BackendLiveTickerResponse create(
            @JsonProperty(JSON_PROPERTY_COMMENTARY) List<BackendLiveTickerEntry> commentaries,
            @JsonProperty(JSON_PROPERTY_HIGHLIGHTS) List<BackendLiveTickerEntry> highlights) {
        // A missing or null array becomes an empty list, so neither getter returns null on objects
        // built here. Present lists are wrapped read-only, so calling add or remove on them throws
        // UnsupportedOperationException.
        return new AutoValue_BackendLiveTickerResponse(commentaries != null ? Collections.unmodifiableList(commentaries)
                : Collections.emptyList(),
                highlights != null ? Collections.unmodifiableList(highlights) : Collections.emptyList());
    }
}
