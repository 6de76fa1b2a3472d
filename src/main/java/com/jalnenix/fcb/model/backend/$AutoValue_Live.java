/*
 * Holds a match's live state and cannot change after construction: a raw game-state string
 * alongside a GameState value, a period key, an optional minute count, a BackendMatchTime and two
 * flags for extra time and penalties. None of the values is validated, and any reference may be
 * null. equals compares against any Live through its getters, and hashCode combines the same
 * fields in the same order, so equal objects hash alike.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_Live extends Live {

  /**
   * gameStateStr and gameState are stored independently and nothing here keeps them in step, so
   * equality needs both to match.
   */
  private final String gameStateStr;

  private final GameState gameState;

  private final String gamePeriodKey;

  /**
   * As a boxed Integer, null means absent and differs from 0; in equals, a null matchTime never
   * matches 0.
   */
  private final Integer matchTime;

  private final BackendMatchTime time;

  private final boolean extraTime;

  private final boolean penalty;

  $AutoValue_Live(
      @Nullable String gameStateStr,
      @Nullable GameState gameState,
      @Nullable String gamePeriodKey,
      @Nullable Integer matchTime,
      @Nullable BackendMatchTime time,
      boolean extraTime,
      boolean penalty) {
    this.gameStateStr = gameStateStr;
    this.gameState = gameState;
    this.gamePeriodKey = gamePeriodKey;
    this.matchTime = matchTime;
    this.time = time;
    this.extraTime = extraTime;
    this.penalty = penalty;
  }

  @Nullable
  @Override
  public String getGameStateStr() {
    return gameStateStr;
  }

  @Nullable
  @Override
  public GameState getGameState() {
    return gameState;
  }

  @Nullable
  @Override
  public String getGamePeriodKey() {
    return gamePeriodKey;
  }

  @Nullable
  @Override
  public Integer getMatchTime() {
    return matchTime;
  }

  @Nullable
  @Override
  public BackendMatchTime getTime() {
    return time;
  }

  @Override
  public boolean isExtraTime() {
    return extraTime;
  }

  @Override
  public boolean isPenalty() {
    return penalty;
  }

  @Override
  public String toString() {
    return "Live{"
        + "gameStateStr=" + gameStateStr + ", "
        + "gameState=" + gameState + ", "
        + "gamePeriodKey=" + gamePeriodKey + ", "
        + "matchTime=" + matchTime + ", "
        + "time=" + time + ", "
        + "extraTime=" + extraTime + ", "
        + "penalty=" + penalty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Live) {
      Live that = (Live) o;
      // Each nullable field matches only when both are null or equals() holds on this side's
      // value; the two flags are compared as primitives.
      return ((this.gameStateStr == null) ? (that.getGameStateStr() == null) : this.gameStateStr.equals(that.getGameStateStr()))
           && ((this.gameState == null) ? (that.getGameState() == null) : this.gameState.equals(that.getGameState()))
           && ((this.gamePeriodKey == null) ? (that.getGamePeriodKey() == null) : this.gamePeriodKey.equals(that.getGamePeriodKey()))
           && ((this.matchTime == null) ? (that.getMatchTime() == null) : this.matchTime.equals(that.getMatchTime()))
           && ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
           && (this.extraTime == that.isExtraTime())
           && (this.penalty == that.isPenalty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same scheme as equals: multiply by 1000003, then XOR each field's hash with 0
    // for null, letting overflow wrap.
    int h = 1;
    h *= 1000003;
    h ^= (gameStateStr == null) ? 0 : gameStateStr.hashCode();
    h *= 1000003;
    h ^= (gameState == null) ? 0 : gameState.hashCode();
    h *= 1000003;
    h ^= (gamePeriodKey == null) ? 0 : gamePeriodKey.hashCode();
    h *= 1000003;
    h ^= (matchTime == null) ? 0 : matchTime.hashCode();
    h *= 1000003;
    h ^= (time == null) ? 0 : time.hashCode();
    h *= 1000003;
    // Primitive booleans hash to 1231 for true and 1237 for false, matching Boolean.hashCode, so
    // extraTime true XORs 1231 into h.
    h ^= extraTime ? 1231 : 1237;
    h *= 1000003;
    // penalty is mixed in last; reordering these steps would change every hash value, but equality
    // would stay the same.
    h ^= penalty ? 1231 : 1237;
    return h;
  }

}
