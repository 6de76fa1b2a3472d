/*
 * Holds the figures for a player's appearance charts as an immutable value: the view type, two
 * percentages and four game counts. The six numbers are primitive ints, so none can be null. The
 * view type is the only reference, and it is required. equals compares every number with ==, and
 * hashCode XORs each int in directly after the multiply step.
 */
package com.jalnenix.fcb.model.cards.playerstats;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

abstract class $AutoValue_PlayerGameAppearanceChartsDelegateModel extends PlayerGameAppearanceChartsDelegateModel {

  private final DelegateViewType delegateViewType;

  /**
   * Stored exactly as passed. The constructor does not check whether it lies within 0 to 100, or
   * whether it agrees with the game counts.
   */
  private final int appearancesPercent;

  private final int startingAppearancesPercent;

  private final int gamesPlayed;

  private final int totalGames;

  private final int starts;

  private final int startsTotalGames;

  /**
   * Only the view type is checked, and a null one throws NullPointerException. The ints are taken
   * unchecked, so negative values or values where starts exceed totalGames are stored as they are.
   */
  $AutoValue_PlayerGameAppearanceChartsDelegateModel(
      DelegateViewType delegateViewType,
      int appearancesPercent,
      int startingAppearancesPercent,
      int gamesPlayed,
      int totalGames,
      int starts,
      int startsTotalGames) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.appearancesPercent = appearancesPercent;
    this.startingAppearancesPercent = startingAppearancesPercent;
    this.gamesPlayed = gamesPlayed;
    this.totalGames = totalGames;
    this.starts = starts;
    this.startsTotalGames = startsTotalGames;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public int getAppearancesPercent() {
    return appearancesPercent;
  }

  @Override
  public int getStartingAppearancesPercent() {
    return startingAppearancesPercent;
  }

  @Override
  public int getGamesPlayed() {
    return gamesPlayed;
  }

  @Override
  public int getTotalGames() {
    return totalGames;
  }

  @Override
  public int getStarts() {
    return starts;
  }

  @Override
  public int getStartsTotalGames() {
    return startsTotalGames;
  }

  @Override
  public String toString() {
    return "PlayerGameAppearanceChartsDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "appearancesPercent=" + appearancesPercent + ", "
        + "startingAppearancesPercent=" + startingAppearancesPercent + ", "
        + "gamesPlayed=" + gamesPlayed + ", "
        + "totalGames=" + totalGames + ", "
        + "starts=" + starts + ", "
        + "startsTotalGames=" + startsTotalGames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerGameAppearanceChartsDelegateModel) {
      PlayerGameAppearanceChartsDelegateModel that = (PlayerGameAppearanceChartsDelegateModel) o;
      // The view types are compared with equals, and all six ints are compared by value with ==.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.appearancesPercent == that.getAppearancesPercent())
           && (this.startingAppearancesPercent == that.getStartingAppearancesPercent())
           && (this.gamesPlayed == that.getGamesPlayed())
           && (this.totalGames == that.getTotalGames())
           && (this.starts == that.getStarts())
           && (this.startsTotalGames == that.getStartsTotalGames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    // An int is its own hash, so it is XORed in unchanged. A field of 0 leaves h as it was after
    // the multiply step, and any overflow in that step just wraps.
    h$ ^= appearancesPercent;
    h$ *= 1000003;
    h$ ^= startingAppearancesPercent;
    h$ *= 1000003;
    h$ ^= gamesPlayed;
    h$ *= 1000003;
    h$ ^= totalGames;
    h$ *= 1000003;
    h$ ^= starts;
    h$ *= 1000003;
    h$ ^= startsTotalGames;
    return h$;
  }

}
