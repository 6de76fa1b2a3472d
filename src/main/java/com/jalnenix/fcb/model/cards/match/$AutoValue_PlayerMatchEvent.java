/*
 * Holds one player event as an immutable value: a required event type, an optional amount and a
 * required time, both numbers boxed as Integers. equals and hashCode compare all three, treating a
 * null amount as a value of its own.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;

abstract class $AutoValue_PlayerMatchEvent extends PlayerMatchEvent {

  private final PlayerMatchEventType getType;

  private final Integer getAmount;

  private final Integer getTime;

  /**
   * Type and time are checked in that order and must be non-null. Amount is stored without a
   * check, so it may be null.
   */
  $AutoValue_PlayerMatchEvent(
      PlayerMatchEventType getType,
      Integer getAmount,
      Integer getTime) {
    if (getType == null) {
      throw new NullPointerException("Null getType");
    }
    this.getType = getType;
    this.getAmount = getAmount;
    if (getTime == null) {
      throw new NullPointerException("Null getTime");
    }
    this.getTime = getTime;
  }

  @Override
  public PlayerMatchEventType getType() {
    return getType;
  }

  @Override
  public Integer getAmount() {
    return getAmount;
  }

  @Override
  public Integer getTime() {
    return getTime;
  }

  @Override
  public String toString() {
    return "PlayerMatchEvent{"
        + "getType=" + getType + ", "
        + "getAmount=" + getAmount + ", "
        + "getTime=" + getTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerMatchEvent) {
      PlayerMatchEvent that = (PlayerMatchEvent) o;
      // A null amount only matches another null amount, so an amount of null and an amount of 0
      // make different events. Type and time are compared directly because the constructor ensures
      // they are non-null.
      return (this.getType.equals(that.getType()))
           && ((this.getAmount == null) ? (that.getAmount() == null) : this.getAmount.equals(that.getAmount()))
           && (this.getTime.equals(that.getTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getType.hashCode();
    h$ *= 1000003;
    // A null amount adds 0. An amount of 0 also hashes to 0 (Integer.hashCode is the value
    // itself), so those two collide here even though equals tells them apart.
    h$ ^= (getAmount == null) ? 0 : getAmount.hashCode();
    h$ *= 1000003;
    h$ ^= getTime.hashCode();
    return h$;
  }

}
