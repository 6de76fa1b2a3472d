/*
 * Event kinds a live-ticker entry can carry, each mapped from the JSON string in its annotation:
 * whistles, goals and substitutions per side, cards, and embedded social or video content. With
 * Jackson's default settings, a string not listed here fails deserialization.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum MatchEventType {
    @JsonProperty("whistle") WHISTLE,
    @JsonProperty("goal-fcb") GOAL_FCB,
    @JsonProperty("goal-opponent") GOAL_OPPONENT,
    @JsonProperty("player-substitution-fcb") PLAYER_SUBSTITUTION_FCB,
    @JsonProperty("player-substitution-opponent") PLAYER_SUBSTITUTION_OPPONENT,
    @JsonProperty("yellow-card") YELLOW_CARD,
    @JsonProperty("yellow-red-card") YELLOW_RED_CARD,
    @JsonProperty("red-card") RED_CARD,
    @JsonProperty("add") ADD,
    @JsonProperty("var") VAR,
    @JsonProperty("default") DEFAULT,
    @JsonProperty("youtube") YOUTUBE,
    @JsonProperty("facebook") FACEBOOK,
    @JsonProperty("instagram") INSTAGRAM,
    @JsonProperty("twitter") TWITTER,
    @JsonProperty("giphy") GIPHY,
}
