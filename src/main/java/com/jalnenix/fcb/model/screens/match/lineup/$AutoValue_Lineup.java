/*
 * Immutable value holding two team names and two lists of LineupPlayerItem. The constructor
 * rejects a null for any of the four fields, so the getters, equals, hashCode and toString use
 * them without null checks. equals and hashCode walk the same four fields in the same order, which
 * keeps equal objects hashing alike.
 */
package com.jalnenix.fcb.model.screens.match.lineup;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_Lineup extends Lineup {

  private final String bayernDisplayName;

  private final String opponentTeamName;

  private final List<LineupPlayerItem> bayernLineup;

  private final List<LineupPlayerItem> opponentLineup;

  /**
   * Checks each argument in declaration order and throws NullPointerException naming the first
   * null one. The lists are stored as the references given, so later changes to them show up
   * through the getters and in equals and hashCode.
   */
  $AutoValue_Lineup(
      String bayernDisplayName,
      String opponentTeamName,
      List<LineupPlayerItem> bayernLineup,
      List<LineupPlayerItem> opponentLineup) {
    if (bayernDisplayName == null) {
      throw new NullPointerException("Null bayernDisplayName");
    }
    this.bayernDisplayName = bayernDisplayName;
    if (opponentTeamName == null) {
      throw new NullPointerException("Null opponentTeamName");
    }
    this.opponentTeamName = opponentTeamName;
    if (bayernLineup == null) {
      throw new NullPointerException("Null bayernLineup");
    }
    this.bayernLineup = bayernLineup;
    if (opponentLineup == null) {
      throw new NullPointerException("Null opponentLineup");
    }
    this.opponentLineup = opponentLineup;
  }

  @Override
  public String getBayernDisplayName() {
    return bayernDisplayName;
  }

  @Override
  public String getOpponentTeamName() {
    return opponentTeamName;
  }

  @Override
  public List<LineupPlayerItem> getBayernLineup() {
    return bayernLineup;
  }

  @Override
  public List<LineupPlayerItem> getOpponentLineup() {
    return opponentLineup;
  }

  @Override
  public String toString() {
    return "Lineup{"
        + "bayernDisplayName=" + bayernDisplayName + ", "
        + "opponentTeamName=" + opponentTeamName + ", "
        + "bayernLineup=" + bayernLineup + ", "
        + "opponentLineup=" + opponentLineup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Lineup, not only this subclass, and reads the other side through its getters.
    // List comparison follows List.equals, so the same players in another order make two lineups
    // unequal.
    if (o instanceof Lineup) {
      Lineup that = (Lineup) o;
      return (this.bayernDisplayName.equals(that.getBayernDisplayName()))
           && (this.opponentTeamName.equals(that.getOpponentTeamName()))
           && (this.bayernLineup.equals(that.getBayernLineup()))
           && (this.opponentLineup.equals(that.getOpponentLineup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. The int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bayernDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= opponentTeamName.hashCode();
    h$ *= 1000003;
    h$ ^= bayernLineup.hashCode();
    h$ *= 1000003;
    h$ ^= opponentLineup.hashCode();
    return h$;
  }

}
