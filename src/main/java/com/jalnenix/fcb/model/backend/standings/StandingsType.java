package com.jalnenix.fcb.model.backend.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OVERALL: Total standing score
 * HOME: Home standing score
 * AWAY: Away standing score
 */
public enum StandingsType {
    /**
     * Wire values equal the constant names, so keep the annotations when renaming constants.
     */
    @JsonProperty("OVERALL") OVERALL,
    @JsonProperty("HOME") HOME,
    @JsonProperty("AWAY") AWAY
}
