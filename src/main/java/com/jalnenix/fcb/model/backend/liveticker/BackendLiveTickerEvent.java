/*
 * Lists the live-ticker event kinds; Jackson maps each JSON string, such as "player-substitution",
 * to its constant.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BackendLiveTickerEvent {
    @JsonProperty("info")
    INFO,

    @JsonProperty("goal")
    GOAL,

    @JsonProperty("player-substitution")
    PLAYER_SUBSTITUTION,

    @JsonProperty("shoot-out")
    SHOOTOUT,

    @JsonProperty("social")
    SOCIAL
}
