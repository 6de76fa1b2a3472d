/*
 * Holds a match clock reading as three nullable values: a time string, the match minute and the
 * added time. The constructor stores them unchanged, and the getters return them. equals, hashCode
 * and toString all cover the same three fields.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchTime extends BackendMatchTime {

  private final String time;

  private final Integer matchTime;

  private final Integer additionalTime;

  $AutoValue_BackendMatchTime(
      @Nullable String time,
      @Nullable Integer matchTime,
      @Nullable Integer additionalTime) {
    this.time = time;
    this.matchTime = matchTime;
    this.additionalTime = additionalTime;
  }

  @Nullable
  @Override
  public String getTime() {
    return time;
  }

  @Nullable
  @Override
  public Integer getMatchTime() {
    return matchTime;
  }

  @Nullable
  @Override
  public Integer getAdditionalTime() {
    return additionalTime;
  }

  @Override
  public String toString() {
    return "BackendMatchTime{"
        + "time=" + time + ", "
        + "matchTime=" + matchTime + ", "
        + "additionalTime=" + additionalTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendMatchTime) {
      BackendMatchTime that = (BackendMatchTime) o;
      // Integer values compare through Integer.equals, so two separately boxed 45s match; null
      // matches only null.
      return ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
           && ((this.matchTime == null) ? (that.getMatchTime() == null) : this.matchTime.equals(that.getMatchTime()))
           && ((this.additionalTime == null) ? (that.getAdditionalTime() == null) : this.additionalTime.equals(that.getAdditionalTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For all-null fields the result is 1 multiplied by 1000003 three times, wrapping as int, with
    // nothing XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : this.time.hashCode();
    h$ *= 1000003;
    h$ ^= (matchTime == null) ? 0 : this.matchTime.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalTime == null) ? 0 : this.additionalTime.hashCode();
    return h$;
  }

}
