/*
 * Represents a matchday as read from JSON: a list of matches plus optional start and end time
 * strings. Jackson calls create with the three keys, and the getters write the same keys back.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public abstract class BackendMatchdayResponse implements Parcelable {
    private static final String JSON_PROPERTY_MATCHES = "matches";
    private static final String JSON_PROPERTY_START_TIME = "startTime";
    private static final String JSON_PROPERTY_END_TIME = "endTime";

    @JsonCreator
    @NonNull
    public static BackendMatchdayResponse create(@JsonProperty(JSON_PROPERTY_MATCHES) List<BackendMatch> matches,
                                                 @JsonProperty(JSON_PROPERTY_START_TIME) @Nullable String startTime,
                                                 @JsonProperty(JSON_PROPERTY_END_TIME) @Nullable String endTime) {
        return new AutoValue_BackendMatchdayResponse(matches, startTime, endTime);
    }

    @JsonProperty(JSON_PROPERTY_MATCHES)
    public abstract List<BackendMatch> getMatches();

    /**
     * Start and end times stay raw strings, with no date parsing or ordering check here.
     */
    @JsonProperty(JSON_PROPERTY_START_TIME)
    @Nullable
    public abstract String getStartTime();

    @JsonProperty(JSON_PROPERTY_END_TIME)
    @Nullable
    public abstract String getEndTime();
}
