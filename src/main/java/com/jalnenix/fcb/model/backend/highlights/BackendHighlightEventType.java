/*
 * Maps the string values of the cardType and goalType keys to constants. SUBSTITUTION has no
 * @JsonProperty, so Jackson reads and writes it by its own name.
 */
package com.jalnenix.fcb.model.backend.highlights;

import com.fasterxml.jackson.annotation.JsonProperty;

/*
“cardType” : “Yellow”,
“goalType” : “Own”
 */
public enum BackendHighlightEventType {

    @JsonProperty("Goal")
    GOAL,

    @JsonProperty("Own")
    OWNGOAL,

    @JsonProperty("Penalty")
    PENALTY,

    @JsonProperty("Yellow")
    YELLOW,

    @JsonProperty("StraightRed")
    RED,

    @JsonProperty("SecondYellow")
    YELLOW_RED,

    SUBSTITUTION
}
