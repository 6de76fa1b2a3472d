/*
 * Maps the lowercase values of a highlight entry's type key to its three constants.
 */
package com.jalnenix.fcb.model.backend.highlights;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BackendHighlightType {

    @JsonProperty("goal")
    GOAL,

    @JsonProperty("card")
    CARD,

    @JsonProperty("substitution")
    SUBSTITUTION

}
