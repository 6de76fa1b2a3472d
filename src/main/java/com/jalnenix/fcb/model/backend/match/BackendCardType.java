/*
 * Lists the three card kinds and the JSON strings Jackson maps to each.
 */
package com.jalnenix.fcb.model.backend.match;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BackendCardType {
  @JsonProperty("StraightRed")
  RED,
  @JsonProperty("SecondYellow")
  YELLOW_RED,
  @JsonProperty("Yellow")
  YELLOW
}
