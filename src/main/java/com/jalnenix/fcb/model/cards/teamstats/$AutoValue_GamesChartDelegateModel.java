/*
 * Holds the game record of one league and season: total games plus wins, draws and losses, tagged
 * with a view type. The view type, league and season are required. The league and season are
 * marked @NonNull and also checked at runtime, because the annotation alone does not stop a null
 * from being passed. The four counts are stored as given. equals and hashCode cover all seven
 * values in declaration order.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.support.annotation.NonNull;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.common.League;

abstract class $AutoValue_GamesChartDelegateModel extends GamesChartDelegateModel {

  private final DelegateViewType delegateViewType;

  private final @NonNull League league;

  private final @NonNull String season;

  private final int totalGames;

  private final int wins;

  private final int draws;

  private final int losses;

  $AutoValue_GamesChartDelegateModel(
      DelegateViewType delegateViewType,
      @NonNull League league,
      @NonNull String season,
      int totalGames,
      int wins,
      int draws,
      int losses) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    // The checks run in parameter order: view type, then league, then season. The exception
    // message names the first null one found.
    if (league == null) {
      throw new NullPointerException("Null league");
    }
    this.league = league;
    if (season == null) {
      throw new NullPointerException("Null season");
    }
    this.season = season;
    // The four counts are stored exactly as given. Nothing here relates them to each other or
    // limits their range.
    this.totalGames = totalGames;
    this.wins = wins;
    this.draws = draws;
    this.losses = losses;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public @NonNull League getLeague() {
    return league;
  }

  @Override
  public @NonNull String getSeason() {
    return season;
  }

  @Override
  public int getTotalGames() {
    return totalGames;
  }

  @Override
  public int getWins() {
    return wins;
  }

  @Override
  public int getDraws() {
    return draws;
  }

  @Override
  public int getLosses() {
    return losses;
  }

  @Override
  public String toString() {
    return "GamesChartDelegateModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "league=" + league + ", "
        + "season=" + season + ", "
        + "totalGames=" + totalGames + ", "
        + "wins=" + wins + ", "
        + "draws=" + draws + ", "
        + "losses=" + losses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GamesChartDelegateModel) {
      GamesChartDelegateModel that = (GamesChartDelegateModel) o;
      // Two charts are equal only if league, season, view type and all four counts match. One
      // different draw count is enough to make them unequal.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && (this.league.equals(that.getLeague()))
           && (this.season.equals(that.getSeason()))
           && (this.totalGames == that.getTotalGames())
           && (this.wins == that.getWins())
           && (this.draws == that.getDraws())
           && (this.losses == that.getLosses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= league.hashCode();
    h$ *= 1000003;
    h$ ^= season.hashCode();
    h$ *= 1000003;
    // Each count is XOR-ed in after multiplying by 1000003. The counts' order matters: swapping
    // the wins and losses values usually changes the hash, even though the totals stay the same.
    h$ ^= totalGames;
    h$ *= 1000003;
    h$ ^= wins;
    h$ *= 1000003;
    h$ ^= draws;
    h$ *= 1000003;
    h$ ^= losses;
    return h$;
  }

}
