/*
 * Side of a team, read from the JSON strings "home" and "away".
 */
package com.jalnenix.fcb.model.backend.liveticker;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum TeamType {
    @JsonProperty("away") AWAY,
    @JsonProperty("home") HOME
}
