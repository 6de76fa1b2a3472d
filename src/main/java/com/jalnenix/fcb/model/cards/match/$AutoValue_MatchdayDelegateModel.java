/*
 * Holds one match row as an immutable value: the view type, both team names and logos, the match
 * Date, game state, both scores as strings, past period, time and both teams' goal lists. The
 * constructor rejects null for all thirteen arguments, so every getter returns a non-null
 * reference. This lets equals and hashCode call each field directly without null branches. The
 * fields are named after their getters, and those names also appear as the keys in toString.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendGoal;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_MatchdayDelegateModel extends MatchdayDelegateModel {

  private final DelegateViewType getDelegateViewType;

  private final String getHomeName;

  private final String getAwayName;

  private final String getHomeLogo;

  private final String getAwayLogo;

  private final Date getMatchDate;

  private final GameState getGameState;

  private final String getHomeScore;

  private final String getAwayScore;

  private final String getPastPeriod;

  private final String getTime;

  private final List<BackendGoal> getHomeGoals;

  private final List<BackendGoal> getAwayGoals;

  /**
   * All thirteen arguments are required. The checks run in parameter order, so the
   * NullPointerException names only the first null one, and the object is never built. The Date
   * and both goal lists are stored by reference.
   */
  $AutoValue_MatchdayDelegateModel(
      DelegateViewType getDelegateViewType,
      String getHomeName,
      String getAwayName,
      String getHomeLogo,
      String getAwayLogo,
      Date getMatchDate,
      GameState getGameState,
      String getHomeScore,
      String getAwayScore,
      String getPastPeriod,
      String getTime,
      List<BackendGoal> getHomeGoals,
      List<BackendGoal> getAwayGoals) {
    if (getDelegateViewType == null) {
      throw new NullPointerException("Null getDelegateViewType");
    }
    this.getDelegateViewType = getDelegateViewType;
    if (getHomeName == null) {
      throw new NullPointerException("Null getHomeName");
    }
    this.getHomeName = getHomeName;
    if (getAwayName == null) {
      throw new NullPointerException("Null getAwayName");
    }
    this.getAwayName = getAwayName;
    if (getHomeLogo == null) {
      throw new NullPointerException("Null getHomeLogo");
    }
    this.getHomeLogo = getHomeLogo;
    if (getAwayLogo == null) {
      throw new NullPointerException("Null getAwayLogo");
    }
    this.getAwayLogo = getAwayLogo;
    if (getMatchDate == null) {
      throw new NullPointerException("Null getMatchDate");
    }
    this.getMatchDate = getMatchDate;
    if (getGameState == null) {
      throw new NullPointerException("Null getGameState");
    }
    this.getGameState = getGameState;
    // Scores are Strings, so "1" and "01" count as different values in equals.
    if (getHomeScore == null) {
      throw new NullPointerException("Null getHomeScore");
    }
    this.getHomeScore = getHomeScore;
    if (getAwayScore == null) {
      throw new NullPointerException("Null getAwayScore");
    }
    this.getAwayScore = getAwayScore;
    if (getPastPeriod == null) {
      throw new NullPointerException("Null getPastPeriod");
    }
    this.getPastPeriod = getPastPeriod;
    if (getTime == null) {
      throw new NullPointerException("Null getTime");
    }
    this.getTime = getTime;
    if (getHomeGoals == null) {
      throw new NullPointerException("Null getHomeGoals");
    }
    this.getHomeGoals = getHomeGoals;
    if (getAwayGoals == null) {
      throw new NullPointerException("Null getAwayGoals");
    }
    this.getAwayGoals = getAwayGoals;
  }

  @Override
  public DelegateViewType getDelegateViewType() {
    return getDelegateViewType;
  }

  @Override
  public String getHomeName() {
    return getHomeName;
  }

  @Override
  public String getAwayName() {
    return getAwayName;
  }

  @Override
  public String getHomeLogo() {
    return getHomeLogo;
  }

  @Override
  public String getAwayLogo() {
    return getAwayLogo;
  }

  @Override
  public Date getMatchDate() {
    return getMatchDate;
  }

  @Override
  public GameState getGameState() {
    return getGameState;
  }

  @Override
  public String getHomeScore() {
    return getHomeScore;
  }

  @Override
  public String getAwayScore() {
    return getAwayScore;
  }

  @Override
  public String getPastPeriod() {
    return getPastPeriod;
  }

  @Override
  public String getTime() {
    return getTime;
  }

  @Override
  public List<BackendGoal> getHomeGoals() {
    return getHomeGoals;
  }

  @Override
  public List<BackendGoal> getAwayGoals() {
    return getAwayGoals;
  }

  @Override
  public String toString() {
    // The keys printed here are the field names, so they read as getHomeName=..., not
    // homeName=....
    return "MatchdayDelegateModel{"
        + "getDelegateViewType=" + getDelegateViewType + ", "
        + "getHomeName=" + getHomeName + ", "
        + "getAwayName=" + getAwayName + ", "
        + "getHomeLogo=" + getHomeLogo + ", "
        + "getAwayLogo=" + getAwayLogo + ", "
        + "getMatchDate=" + getMatchDate + ", "
        + "getGameState=" + getGameState + ", "
        + "getHomeScore=" + getHomeScore + ", "
        + "getAwayScore=" + getAwayScore + ", "
        + "getPastPeriod=" + getPastPeriod + ", "
        + "getTime=" + getTime + ", "
        + "getHomeGoals=" + getHomeGoals + ", "
        + "getAwayGoals=" + getAwayGoals
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchdayDelegateModel) {
      MatchdayDelegateModel that = (MatchdayDelegateModel) o;
      // There are no null branches because the constructor guarantees every field here is
      // non-null. The other object is read through its getters.
      return (this.getDelegateViewType.equals(that.getDelegateViewType()))
           && (this.getHomeName.equals(that.getHomeName()))
           && (this.getAwayName.equals(that.getAwayName()))
           && (this.getHomeLogo.equals(that.getHomeLogo()))
           && (this.getAwayLogo.equals(that.getAwayLogo()))
           && (this.getMatchDate.equals(that.getMatchDate()))
           && (this.getGameState.equals(that.getGameState()))
           && (this.getHomeScore.equals(that.getHomeScore()))
           && (this.getAwayScore.equals(that.getAwayScore()))
           && (this.getPastPeriod.equals(that.getPastPeriod()))
           && (this.getTime.equals(that.getTime()))
           && (this.getHomeGoals.equals(that.getHomeGoals()))
           && (this.getAwayGoals.equals(that.getAwayGoals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other models, applied to all thirteen fields
    // in declaration order with no null cases.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= getDelegateViewType.hashCode();
    h$ *= 1000003;
    h$ ^= getHomeName.hashCode();
    h$ *= 1000003;
    h$ ^= getAwayName.hashCode();
    h$ *= 1000003;
    h$ ^= getHomeLogo.hashCode();
    h$ *= 1000003;
    h$ ^= getAwayLogo.hashCode();
    h$ *= 1000003;
    h$ ^= getMatchDate.hashCode();
    h$ *= 1000003;
    h$ ^= getGameState.hashCode();
    h$ *= 1000003;
    h$ ^= getHomeScore.hashCode();
    h$ *= 1000003;
    h$ ^= getAwayScore.hashCode();
    h$ *= 1000003;
    h$ ^= getPastPeriod.hashCode();
    h$ *= 1000003;
    h$ ^= getTime.hashCode();
    h$ *= 1000003;
    h$ ^= getHomeGoals.hashCode();
    h$ *= 1000003;
    h$ ^= getAwayGoals.hashCode();
    return h$;
  }

}
