/*
 * Holds one entry of a goal history list: a view type, the scorer's name, the minute as an
 * Integer, each team's goal status text, and Boolean flags for home side and own goal. The
 * constructor rejects null only for delegateViewType and time, so the other five values may be
 * null. equals and hashCode cover the same seven fields, with null-safe handling for the nullable
 * ones.
 */
package com.jalnenix.fcb.model.cards.match;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

/**
 * Abstract, so instances come only through a subclass. It supplies fields and accessors for the
 * getters GoalHistoryModel declares.
 */
abstract class $AutoValue_GoalHistoryModel extends GoalHistoryModel {

  private final DelegateViewType delegateViewType;

  private final String goalscorerName;

  /**
   * Boxed, but the constructor refuses null, so equals calls Integer.equals on it directly. That
   * compares values, so 45 equals any other Integer 45.
   */
  private final Integer time;

  private final String homeTeamGoalStatus;

  private final String awayTeamGoalStatus;

  /**
   * Boxed and unchecked, so it may be true, false or null.
   */
  private final Boolean isHome;

  private final Boolean isOwn;

  /**
   * Only delegateViewType and time are checked. The two goal status strings are adjacent Strings,
   * and swapping them at a call site compiles without error.
   */
  $AutoValue_GoalHistoryModel(
      DelegateViewType delegateViewType,
      String goalscorerName,
      Integer time,
      String homeTeamGoalStatus,
      String awayTeamGoalStatus,
      Boolean isHome,
      Boolean isOwn) {
    if (delegateViewType == null) {
      throw new NullPointerException("Null delegateViewType");
    }
    this.delegateViewType = delegateViewType;
    this.goalscorerName = goalscorerName;
    // Rejects a missing minute before the remaining fields are set.
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    this.homeTeamGoalStatus = homeTeamGoalStatus;
    this.awayTeamGoalStatus = awayTeamGoalStatus;
    this.isHome = isHome;
    this.isOwn = isOwn;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String getGoalscorerName() {
    return goalscorerName;
  }

  @Override
  public Integer getTime() {
    return time;
  }

  @Override
  public String getHomeTeamGoalStatus() {
    return homeTeamGoalStatus;
  }

  @Override
  public String getAwayTeamGoalStatus() {
    return awayTeamGoalStatus;
  }

  @Override
  public Boolean getIsHome() {
    return isHome;
  }

  @Override
  public Boolean getisOwn() {
    return isOwn;
  }

  @Override
  public String toString() {
    return "GoalHistoryModel{"
        + "delegateViewType=" + delegateViewType + ", "
        + "goalscorerName=" + goalscorerName + ", "
        + "time=" + time + ", "
        + "homeTeamGoalStatus=" + homeTeamGoalStatus + ", "
        + "awayTeamGoalStatus=" + awayTeamGoalStatus + ", "
        + "isHome=" + isHome + ", "
        + "isOwn=" + isOwn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoalHistoryModel) {
      GoalHistoryModel that = (GoalHistoryModel) o;
      // Compares through the other object's getters, so any GoalHistoryModel with the same values
      // is equal. time and delegateViewType skip the null test because both are required.
      return (this.delegateViewType.equals(that.getDelegateViewType()))
           && ((this.goalscorerName == null) ? (that.getGoalscorerName() == null) : this.goalscorerName.equals(that.getGoalscorerName()))
           && (this.time.equals(that.getTime()))
           && ((this.homeTeamGoalStatus == null) ? (that.getHomeTeamGoalStatus() == null) : this.homeTeamGoalStatus.equals(that.getHomeTeamGoalStatus()))
           && ((this.awayTeamGoalStatus == null) ? (that.getAwayTeamGoalStatus() == null) : this.awayTeamGoalStatus.equals(that.getAwayTeamGoalStatus()))
           && ((this.isHome == null) ? (that.getIsHome() == null) : this.isHome.equals(that.getIsHome()))
           && ((this.isOwn == null) ? (that.getisOwn() == null) : this.isOwn.equals(that.getisOwn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field it multiplies by 1000003 and then XORs in that field's hash,
    // with null counting as 0, in the same field order equals uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= delegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= (goalscorerName == null) ? 0 : goalscorerName.hashCode();
    h$ *= 1000003;
    h$ ^= time.hashCode();
    h$ *= 1000003;
    h$ ^= (homeTeamGoalStatus == null) ? 0 : homeTeamGoalStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (awayTeamGoalStatus == null) ? 0 : awayTeamGoalStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (isHome == null) ? 0 : isHome.hashCode();
    h$ *= 1000003;
    h$ ^= (isOwn == null) ? 0 : isOwn.hashCode();
    return h$;
  }

}
