/*
 * Top-level answer for one match. Jackson builds it through create from the match, the optional
 * standings and statistics, and a related-content wrapper. BackendMatchRelatedContent reads its
 * own relatedContent key, so the list sits two levels down, for example {"relatedContent":
 * {"relatedContent": [...]}}.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchStatistics;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;

public abstract class BackendMatchResponse implements Parcelable {
    private static final String JSON_PROPERTY_MATCH = "match";
    private static final String JSON_PROPERTY_STANDINGS = "standings";
    private static final String JSON_PROPERTY_STATISTICS = "statistics";
    private static final String JSON_PROPERTY_RELATED_CONTENT = "relatedContent";

    @JsonCreator
    @NonNull
    public static BackendMatchResponse create(@JsonProperty(JSON_PROPERTY_MATCH) BackendMatch match,
                                              @JsonProperty(JSON_PROPERTY_STANDINGS) @Nullable BackendStandingsResponse standings,
                                              @JsonProperty(JSON_PROPERTY_STATISTICS) @Nullable BackendMatchStatistics statistics,
                                              @JsonProperty(JSON_PROPERTY_RELATED_CONTENT) BackendMatchRelatedContent relatedContent) {
        return new AutoValue_BackendMatchResponse(match, standings, statistics, relatedContent);
    }

    @JsonProperty(JSON_PROPERTY_MATCH)
    public abstract BackendMatch getMatch();

    @JsonProperty(JSON_PROPERTY_STANDINGS)
    @Nullable
    public abstract BackendStandingsResponse getStandings();

    @JsonProperty(JSON_PROPERTY_STATISTICS)
    @Nullable
    public abstract BackendMatchStatistics getStatistics();

    @JsonProperty(JSON_PROPERTY_RELATED_CONTENT)
    public abstract BackendMatchRelatedContent getRelatedContent();
}
