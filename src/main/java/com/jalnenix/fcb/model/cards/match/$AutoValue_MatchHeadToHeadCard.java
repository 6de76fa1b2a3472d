/*
 * Holds a head-to-head card as an immutable value: the view type, game state, league, both team
 * names, four tallies and a result list for each team. The constructor requires the view type and
 * both team names and stores everything else as given. The getters return the stored fields.
 * equals and hashCode cover all eleven fields in declaration order, using null-safe comparisons
 * for the eight optional ones.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import java.util.List;

abstract class $AutoValue_MatchHeadToHeadCard extends MatchHeadToHeadCard {

  private final DelegateViewType delegateViewType;

  private final GameState gameState;

  private final String league;

  private final String homeTeamName;

  private final String awayTeamName;

  /**
   * The four tallies are boxed Integers rather than ints, so each may be null, meaning no value,
   * which is different from 0.
   */
  private final Integer winsCount;

  private final Integer drawsCount;

  private final Integer lossesCount;

  private final Integer matchesCount;

  private final List<MatchResult> homeTeamMatchResults;

  private final List<MatchResult> awayTeamMatchResults;

  /**
   * Three values are required: delegateViewType, homeTeamName and awayTeamName. A null for any of
   * them throws NullPointerException naming it, and the checks run in that order. gameState,
   * league, the tallies and both result lists may be null and are stored by reference.
   */
  $AutoValue_MatchHeadToHeadCard(
      DelegateViewType delegateViewType,
      GameState gameState,
      String league,
      String homeTeamName,
      String awayTeamName,
      Integer winsCount,
      Integer drawsCount,
      Integer lossesCount,
      Integer matchesCount,
      List<MatchResult> homeTeamMatchResults,
      List<MatchResult> awayTeamMatchResults) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.gameState = gameState;
    this.league = league;
    if (homeTeamName == null) {
      throw new NullPointerException("Null homeTeamName");
    }
    this.homeTeamName = homeTeamName;
    if (awayTeamName == null) {
      throw new NullPointerException("Null awayTeamName");
    }
    this.awayTeamName = awayTeamName;
    this.winsCount = winsCount;
    this.drawsCount = drawsCount;
    this.lossesCount = lossesCount;
    this.matchesCount = matchesCount;
    this.homeTeamMatchResults = homeTeamMatchResults;
    this.awayTeamMatchResults = awayTeamMatchResults;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public GameState getGameState() {
    return gameState;
  }

  @Override
  public String getLeague() {
    return league;
  }

  @Override
  public String getHomeTeamName() {
    return homeTeamName;
  }

  @Override
  public String getAwayTeamName() {
    return awayTeamName;
  }

  @Override
  public Integer getWinsCount() {
    return winsCount;
  }

  @Override
  public Integer getDrawsCount() {
    return drawsCount;
  }

  @Override
  public Integer getLossesCount() {
    return lossesCount;
  }

  @Override
  public Integer getMatchesCount() {
    return matchesCount;
  }

  @Override
  public List<MatchResult> getHomeTeamMatchResults() {
    return homeTeamMatchResults;
  }

  @Override
  public List<MatchResult> getAwayTeamMatchResults() {
    return awayTeamMatchResults;
  }

  @Override
  public String toString() {
    return "MatchHeadToHeadCard{"
        + "delegateViewType=" + delegateViewType + ", "
        + "gameState=" + gameState + ", "
        + "league=" + league + ", "
        + "homeTeamName=" + homeTeamName + ", "
        + "awayTeamName=" + awayTeamName + ", "
        + "winsCount=" + winsCount + ", "
        + "drawsCount=" + drawsCount + ", "
        + "lossesCount=" + lossesCount + ", "
        + "matchesCount=" + matchesCount + ", "
        + "homeTeamMatchResults=" + homeTeamMatchResults + ", "
        + "awayTeamMatchResults=" + awayTeamMatchResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tallies are compared with Integer.equals, not ==, so two separately boxed values of 1000
    // still count as equal. A null tally only matches a null tally.
    if (o instanceof MatchHeadToHeadCard) {
      MatchHeadToHeadCard that = (MatchHeadToHeadCard) o;
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.gameState == null) ? (that.getGameState() == null) : this.gameState.equals(that.getGameState()))
           && ((this.league == null) ? (that.getLeague() == null) : this.league.equals(that.getLeague()))
           && (this.homeTeamName.equals(that.getHomeTeamName()))
           && (this.awayTeamName.equals(that.getAwayTeamName()))
           && ((this.winsCount == null) ? (that.getWinsCount() == null) : this.winsCount.equals(that.getWinsCount()))
           && ((this.drawsCount == null) ? (that.getDrawsCount() == null) : this.drawsCount.equals(that.getDrawsCount()))
           && ((this.lossesCount == null) ? (that.getLossesCount() == null) : this.lossesCount.equals(that.getLossesCount()))
           && ((this.matchesCount == null) ? (that.getMatchesCount() == null) : this.matchesCount.equals(that.getMatchesCount()))
           && ((this.homeTeamMatchResults == null) ? (that.getHomeTeamMatchResults() == null) : this.homeTeamMatchResults.equals(that.getHomeTeamMatchResults()))
           && ((this.awayTeamMatchResults == null) ? (that.getAwayTeamMatchResults() == null) : this.awayTeamMatchResults.equals(that.getAwayTeamMatchResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order, so swapping the home and away result lists normally
    // gives a different hash. List.hashCode depends on element order, so the same results in
    // another order normally hash differently too.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (gameState == null) ? 0 : gameState.hashCode();
    h$ *= 1000003;
    h$ ^= (league == null) ? 0 : league.hashCode();
    h$ *= 1000003;
    // homeTeamName and awayTeamName are hashed without a null check, which relies on the
    // constructor having rejected null for both.
    h$ ^= homeTeamName.hashCode();
    h$ *= 1000003;
    h$ ^= awayTeamName.hashCode();
    h$ *= 1000003;
    h$ ^= (winsCount == null) ? 0 : winsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (drawsCount == null) ? 0 : drawsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (lossesCount == null) ? 0 : lossesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (matchesCount == null) ? 0 : matchesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (homeTeamMatchResults == null) ? 0 : homeTeamMatchResults.hashCode();
    h$ *= 1000003;
    h$ ^= (awayTeamMatchResults == null) ? 0 : awayTeamMatchResults.hashCode();
    return h$;
  }

}
