/*
 * Direction of a row's rank change, matched from JSON strings.
 */
package com.jalnenix.fcb.model.backend.standings;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum RankShift {
    @JsonProperty("EQUAL") EQUAL,
    @JsonProperty("UP") UP,
    @JsonProperty("DOWN") DOWN
}
