/*
 * Holds one row of a standings table: the team, its position, optional shift and marker values,
 * match counts, scores, points, previous position and a flag, all fixed after construction. Only
 * team is checked for null. The integer fields are stored as given with no range or consistency
 * check, so difference need not equal scoreOwn minus scoreAgainst, and points are not derived from
 * wins and draws.
 */
package com.jalnenix.fcb.model.backend.standings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ConstantConditions")
abstract class $AutoValue_Rank extends Rank {

  /**
   * Required; the constructor throws NullPointerException if it is null.
   */
  private final Team team;

  private final int rank;

  private final RankShift rankShift;

  private final RankMarker rankMarker;

  private final int matches;

  private final int wins;

  private final int draws;

  private final int losses;

  private final int scoreOwn;

  private final int scoreAgainst;

  private final int difference;

  private final int points;

  private final int lastRank;

  private final boolean dradaTec;

  /**
   * Parameter order must match the constructor calls in AutoValue_Rank and its parcel reader: the
   * ten int values share one type, so a swapped pair would still compile.
   */
  $AutoValue_Rank(
      Team team,
      int rank,
      @Nullable RankShift rankShift,
      @Nullable RankMarker rankMarker,
      int matches,
      int wins,
      int draws,
      int losses,
      int scoreOwn,
      int scoreAgainst,
      int difference,
      int points,
      int lastRank,
      boolean dradaTec) {
    if (team == null) {
      throw new NullPointerException("Null team");
    }
    this.team = team;
    this.rank = rank;
    this.rankShift = rankShift;
    this.rankMarker = rankMarker;
    this.matches = matches;
    this.wins = wins;
    this.draws = draws;
    this.losses = losses;
    this.scoreOwn = scoreOwn;
    this.scoreAgainst = scoreAgainst;
    this.difference = difference;
    this.points = points;
    this.lastRank = lastRank;
    this.dradaTec = dradaTec;
  }

  @NonNull
  @Override
  public Team getTeam() {
    return team;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Nullable
  @Override
  public RankShift getRankShift() {
    return rankShift;
  }

  @Nullable
  @Override
  public RankMarker getRankMarker() {
    return rankMarker;
  }

  @Override
  public int getMatches() {
    return matches;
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
  public int getScoreOwn() {
    return scoreOwn;
  }

  @Override
  public int getScoreAgainst() {
    return scoreAgainst;
  }

  @Override
  public int getDifference() {
    return difference;
  }

  @Override
  public int getPoints() {
    return points;
  }

  @Override
  public int getLastRank() {
    return lastRank;
  }

  @Override
  public boolean isDradaTec() {
    return dradaTec;
  }

  @Override
  public String toString() {
    return "Rank{"
        + "team=" + team + ", "
        + "rank=" + rank + ", "
        + "rankShift=" + rankShift + ", "
        + "rankMarker=" + rankMarker + ", "
        + "matches=" + matches + ", "
        + "wins=" + wins + ", "
        + "draws=" + draws + ", "
        + "losses=" + losses + ", "
        + "scoreOwn=" + scoreOwn + ", "
        + "scoreAgainst=" + scoreAgainst + ", "
        + "difference=" + difference + ", "
        + "points=" + points + ", "
        + "lastRank=" + lastRank + ", "
        + "dradaTec=" + dradaTec
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All fourteen fields are compared, including lastRank and dradaTec. The same team with a
    // different previous rank is therefore a different Rank.
    if (o instanceof Rank) {
      Rank that = (Rank) o;
      return this.team.equals(that.getTeam())
          && this.rank == that.getRank()
          && (this.rankShift == null ? that.getRankShift() == null : this.rankShift.equals(that.getRankShift()))
          && (this.rankMarker == null ? that.getRankMarker() == null : this.rankMarker.equals(that.getRankMarker()))
          && this.matches == that.getMatches()
          && this.wins == that.getWins()
          && this.draws == that.getDraws()
          && this.losses == that.getLosses()
          && this.scoreOwn == that.getScoreOwn()
          && this.scoreAgainst == that.getScoreAgainst()
          && this.difference == that.getDifference()
          && this.points == that.getPoints()
          && this.lastRank == that.getLastRank()
          && this.dradaTec == that.isDradaTec();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying h by 1000003 and XOR-ing the field's value. Int fields
    // serve directly as their own hash, so a rank of 3 XORs 3 into the running value.
    int h = 1;
    h *= 1000003;
    h ^= team.hashCode();
    h *= 1000003;
    h ^= rank;
    h *= 1000003;
    // Null shift and marker values contribute 0, consistent with equals treating two nulls as
    // equal.
    h ^= (rankShift == null) ? 0 : rankShift.hashCode();
    h *= 1000003;
    h ^= (rankMarker == null) ? 0 : rankMarker.hashCode();
    h *= 1000003;
    h ^= matches;
    h *= 1000003;
    h ^= wins;
    h *= 1000003;
    h ^= draws;
    h *= 1000003;
    h ^= losses;
    h *= 1000003;
    h ^= scoreOwn;
    h *= 1000003;
    h ^= scoreAgainst;
    h *= 1000003;
    h ^= difference;
    h *= 1000003;
    h ^= points;
    h *= 1000003;
    h ^= lastRank;
    h *= 1000003;
    // The boolean maps to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= dradaTec ? 1231 : 1237;
    return h;
  }

}
