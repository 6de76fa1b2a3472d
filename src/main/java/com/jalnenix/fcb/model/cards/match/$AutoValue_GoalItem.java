/*
 * Holds one scorer line: the player's name, the goal minute as text, and whether the goal belongs
 * to the home team. Both strings are required non-null, so equals and hashCode use them without
 * null tests. The home flag is a primitive compared with ==.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;

abstract class $AutoValue_GoalItem extends GoalItem {

  private final String playerName;

  /**
   * Kept as text, so equality is an exact string match: "45" and "45'" are different values.
   */
  private final String goalMinute;

  private final boolean isHomeTeam;

  $AutoValue_GoalItem(
      String playerName,
      String goalMinute,
      boolean isHomeTeam) {
    if (playerName == null) {
      throw new NullPointerException("Null playerName");
    }
    this.playerName = playerName;
    if (goalMinute == null) {
      throw new NullPointerException("Null goalMinute");
    }
    this.goalMinute = goalMinute;
    this.isHomeTeam = isHomeTeam;
  }

  @Override
  public String getPlayerName() {
    return playerName;
  }

  @Override
  public String getGoalMinute() {
    return goalMinute;
  }

  @Override
  public boolean isHomeTeam() {
    return isHomeTeam;
  }

  @Override
  public String toString() {
    return "GoalItem{"
        + "playerName=" + playerName + ", "
        + "goalMinute=" + goalMinute + ", "
        + "isHomeTeam=" + isHomeTeam
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalItem) {
      GoalItem that = (GoalItem) o;
      // Every field is required or primitive, so no null-safe comparisons are needed.
      return (this.playerName.equals(that.getPlayerName()))
           && (this.goalMinute.equals(that.getGoalMinute()))
           && (this.isHomeTeam == that.isHomeTeam());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= playerName.hashCode();
    h$ *= 1000003;
    h$ ^= goalMinute.hashCode();
    h$ *= 1000003;
    // true and false contribute 1231 and 1237, the same values Boolean.hashCode gives.
    h$ ^= isHomeTeam ? 1231 : 1237;
    return h$;
  }

}
