/*
 * Lists the markers a standings row may carry. Jackson picks the constant from the JSON string
 * annotated on each one.
 */
package com.jalnenix.fcb.model.backend.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum RankMarker {
    @JsonProperty("CHAMPIONS_LEAGUE") CHAMPIONS_LEAGUE,
    @JsonProperty("CHAMPIONS_LEAGUE_QUALIFIACATION") CHAMPIONS_LEAGUE_QUALIFIACATION,
    /**
     * The JSON string differs from this constant's name, so renaming the constant leaves the wire
     * value unchanged.
     */
    @JsonProperty("CONFERENCE_LEAGUE_QUALIFYING") CONFERENCE_LEAGUE_QUALIFIACATION,
    @JsonProperty("EUROPA_LEAGUE") EUROPA_LEAGUE,
    @JsonProperty("PLAYOFF_DOWNWARDS") PLAYOFF_DOWNWARDS,
    @JsonProperty("PLAYOFF_UPWARDS") PLAYOFF_UPWARDS,
    @JsonProperty("RELEGATION") RELEGATION
}
