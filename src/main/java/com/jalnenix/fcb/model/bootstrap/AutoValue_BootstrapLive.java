/*
 * Holds the live-update interval as a primitive int value object, so a missing value can only be
 * 0, never null.
 */
package com.jalnenix.fcb.model.bootstrap;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BootstrapLive extends BootstrapLive {

  private final int updateInterval;

  AutoValue_BootstrapLive(
      int updateInterval) {
    this.updateInterval = updateInterval;
  }

  /**
   * The JSON key uses a hyphen, so payloads must spell it "update-interval" and not
   * "updateInterval".
   */
  @JsonProperty(value = "update-interval")
  @Override
  public int getUpdateInterval() {
    return updateInterval;
  }

  @Override
  public String toString() {
    return "BootstrapLive{"
        + "updateInterval=" + updateInterval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BootstrapLive) {
      BootstrapLive that = (BootstrapLive) o;
      // Compares the primitives directly with ==, with no boxing involved.
      return (this.updateInterval == that.getUpdateInterval());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int itself serves as its hash. For example, an interval of 30 gives 1000003 XOR 30 =
    // 1000029.
    h$ ^= updateInterval;
    return h$;
  }

}
