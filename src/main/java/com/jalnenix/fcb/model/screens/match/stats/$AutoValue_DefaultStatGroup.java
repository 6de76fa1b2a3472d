/*
 * Immutable group of statistics under an optional label, holding separate home and away lists of
 * StatEntityModel. The constructor accepts a null label but throws NullPointerException for a null
 * list, and an empty list is allowed. equals and hashCode cover all three fields, treating two
 * null labels as equal and hashing a null label as 0.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import java.util.List;

abstract class $AutoValue_DefaultStatGroup extends DefaultStatGroup {

  private final String label;

  private final List<StatEntityModel> homeTeamStats;

  private final List<StatEntityModel> awayTeamStats;

  $AutoValue_DefaultStatGroup(
      String label,
      List<StatEntityModel> homeTeamStats,
      List<StatEntityModel> awayTeamStats) {
    // label is stored without a check. Both list references are kept as given.
    this.label = label;
    if (homeTeamStats == null) {
      throw new NullPointerException("Null homeTeamStats");
    }
    this.homeTeamStats = homeTeamStats;
    if (awayTeamStats == null) {
      throw new NullPointerException("Null awayTeamStats");
    }
    this.awayTeamStats = awayTeamStats;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public List<StatEntityModel> homeTeamStats() {
    return homeTeamStats;
  }

  @Override
  public List<StatEntityModel> awayTeamStats() {
    return awayTeamStats;
  }

  @Override
  public String toString() {
    return "DefaultStatGroup{"
        + "label=" + label + ", "
        + "homeTeamStats=" + homeTeamStats + ", "
        + "awayTeamStats=" + awayTeamStats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DefaultStatGroup) {
      DefaultStatGroup that = (DefaultStatGroup) o;
      // Home and away lists are compared separately, so two groups with the same entries swapped
      // between sides are unequal.
      return ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && (this.homeTeamStats.equals(that.homeTeamStats()))
           && (this.awayTeamStats.equals(that.awayTeamStats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= homeTeamStats.hashCode();
    h$ *= 1000003;
    h$ ^= awayTeamStats.hashCode();
    return h$;
  }

}
