/*
 * Holds two required strings, a season state and a current season id, as an immutable value bound
 * to the JSON keys season-state and current-season-id.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapStates extends BootstrapStates {

  private final String seasonState;

  private final String currentSeasonId;

  /**
   * The season state is checked before the season id, so input with both null reports Null
   * seasonState.
   */
  AutoValue_BootstrapStates(
      String seasonState,
      String currentSeasonId) {
    if (seasonState == null) {
      throw new NullPointerException("Null seasonState");
    }
    this.seasonState = seasonState;
    if (currentSeasonId == null) {
      throw new NullPointerException("Null currentSeasonId");
    }
    this.currentSeasonId = currentSeasonId;
  }

  @Override
  @JsonProperty(value="season-state")
  public String getSeasonState() {
    return seasonState;
  }

  @Override
  @JsonProperty(value="current-season-id")
  public String getCurrentSeasonId() {
    return currentSeasonId;
  }

  @Override
  public String toString() {
    return "BootstrapStates{"
        + "seasonState=" + seasonState + ", "
        + "currentSeasonId=" + currentSeasonId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapStates) {
      BootstrapStates that = (BootstrapStates) o;
      // Both fields are compared with equals and are never null here. The other side's values come
      // from its getters, so it may be any BootstrapStates.
      return (this.seasonState.equals(that.getSeasonState()))
           && (this.currentSeasonId.equals(that.getCurrentSeasonId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked steps: h = 1 * 1000003, then XOR the seasonState hash, then multiply by 1000003, then
    // XOR the currentSeasonId hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= seasonState.hashCode();
    h$ *= 1000003;
    h$ ^= currentSeasonId.hashCode();
    return h$;
  }

}
