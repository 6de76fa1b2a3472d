/*
 * Immutable value holder for a compact match summary: its state, start and end dates, both teams'
 * logos, names, scores and ids, a half-time score, minute text, extra-time info, a venue id and an
 * isCL flag. The constructor rejects null only for matchDate and extraTimeInfo and stores all
 * sixteen values unchanged; the other references may be null. equals and hashCode walk the same
 * fields in declaration order, with null guards only on the fields that may be null, so the two
 * stay consistent. The class is abstract and relies on a subclass for construction.
 */
package com.jalnenix.fcb.model.screens.match;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

abstract class $AutoValue_SimpleMatchSummary extends SimpleMatchSummary {

  private final int matchState;

  private final Date matchDate;

  private final Date matchEndDate;

  private final String homeLogoUrl;

  private final String awayLogoUrl;

  private final String homeName;

  private final String awayName;

  private final String homeScore;

  private final String awayScore;

  private final String halftimeScore;

  private final String minuteText;

  /**
   * extraTimeInfo is one of the two required references. A caller with nothing to show must still
   * pass a non-null value, and an empty string passes the check.
   */
  private final String extraTimeInfo;

  private final String venueId;

  /**
   * isCL is a primitive boolean, so it needs no null guard. equals compares it with ==, and
   * hashCode maps it to 1231 or 1237.
   */
  private final boolean isCL;

  private final String homeId;

  private final String awayId;

  /**
   * matchDate is checked before any string is assigned, and extraTimeInfo is checked after
   * minuteText. Null for either throws a NullPointerException naming the argument, and no instance
   * results. Both dates are kept as the caller's own objects, not copies.
   */
  $AutoValue_SimpleMatchSummary(
      int matchState,
      Date matchDate,
      Date matchEndDate,
      String homeLogoUrl,
      String awayLogoUrl,
      String homeName,
      String awayName,
      String homeScore,
      String awayScore,
      String halftimeScore,
      String minuteText,
      String extraTimeInfo,
      String venueId,
      boolean isCL,
      String homeId,
      String awayId) {
    this.matchState = matchState;
    if (matchDate == null) {
      throw new NullPointerException("Null matchDate");
    }
    this.matchDate = matchDate;
    this.matchEndDate = matchEndDate;
    this.homeLogoUrl = homeLogoUrl;
    this.awayLogoUrl = awayLogoUrl;
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.halftimeScore = halftimeScore;
    this.minuteText = minuteText;
    if (extraTimeInfo == null) {
      throw new NullPointerException("Null extraTimeInfo");
    }
    this.extraTimeInfo = extraTimeInfo;
    this.venueId = venueId;
    this.isCL = isCL;
    this.homeId = homeId;
    this.awayId = awayId;
  }

  @Override
  public int getMatchState() {
    return matchState;
  }

  @Override
  public Date getMatchDate() {
    return matchDate;
  }

  @Override
  public Date getMatchEndDate() {
    return matchEndDate;
  }

  @Override
  public String getHomeLogoUrl() {
    return homeLogoUrl;
  }

  @Override
  public String getAwayLogoUrl() {
    return awayLogoUrl;
  }

  @Override
  public String getHomeName() {
    return homeName;
  }

  @Override
  public String getAwayName() {
    return awayName;
  }

  @Override
  public String getHomeScore() {
    return homeScore;
  }

  @Override
  public String getAwayScore() {
    return awayScore;
  }

  @Override
  public String getHalftimeScore() {
    return halftimeScore;
  }

  @Override
  public String getMinuteText() {
    return minuteText;
  }

  @Override
  public String getExtraTimeInfo() {
    return extraTimeInfo;
  }

  @Override
  public String getVenueId() {
    return venueId;
  }

  @Override
  public boolean isCL() {
    return isCL;
  }

  @Override
  public String getHomeId() {
    return homeId;
  }

  @Override
  public String getAwayId() {
    return awayId;
  }

  /**
   * Fields appear in declaration order under the name SimpleMatchSummary, with null values printed
   * as "null".
   */
  @Override
  public String toString() {
    return "SimpleMatchSummary{"
        + "matchState=" + matchState + ", "
        + "matchDate=" + matchDate + ", "
        + "matchEndDate=" + matchEndDate + ", "
        + "homeLogoUrl=" + homeLogoUrl + ", "
        + "awayLogoUrl=" + awayLogoUrl + ", "
        + "homeName=" + homeName + ", "
        + "awayName=" + awayName + ", "
        + "homeScore=" + homeScore + ", "
        + "awayScore=" + awayScore + ", "
        + "halftimeScore=" + halftimeScore + ", "
        + "minuteText=" + minuteText + ", "
        + "extraTimeInfo=" + extraTimeInfo + ", "
        + "venueId=" + venueId + ", "
        + "isCL=" + isCL + ", "
        + "homeId=" + homeId + ", "
        + "awayId=" + awayId
        + "}";
  }

  /**
   * Any SimpleMatchSummary implementation can match, since its values come through getters.
   * matchDate and extraTimeInfo use a direct equals call because this object holds them non-null.
   * matchEndDate and the other strings match when both are null or equal, and the two primitives
   * use ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleMatchSummary) {
      SimpleMatchSummary that = (SimpleMatchSummary) o;
      return (this.matchState == that.getMatchState())
           && (this.matchDate.equals(that.getMatchDate()))
           && ((this.matchEndDate == null) ? (that.getMatchEndDate() == null) : this.matchEndDate.equals(that.getMatchEndDate()))
           && ((this.homeLogoUrl == null) ? (that.getHomeLogoUrl() == null) : this.homeLogoUrl.equals(that.getHomeLogoUrl()))
           && ((this.awayLogoUrl == null) ? (that.getAwayLogoUrl() == null) : this.awayLogoUrl.equals(that.getAwayLogoUrl()))
           && ((this.homeName == null) ? (that.getHomeName() == null) : this.homeName.equals(that.getHomeName()))
           && ((this.awayName == null) ? (that.getAwayName() == null) : this.awayName.equals(that.getAwayName()))
           && ((this.homeScore == null) ? (that.getHomeScore() == null) : this.homeScore.equals(that.getHomeScore()))
           && ((this.awayScore == null) ? (that.getAwayScore() == null) : this.awayScore.equals(that.getAwayScore()))
           && ((this.halftimeScore == null) ? (that.getHalftimeScore() == null) : this.halftimeScore.equals(that.getHalftimeScore()))
           && ((this.minuteText == null) ? (that.getMinuteText() == null) : this.minuteText.equals(that.getMinuteText()))
           && (this.extraTimeInfo.equals(that.getExtraTimeInfo()))
           && ((this.venueId == null) ? (that.getVenueId() == null) : this.venueId.equals(that.getVenueId()))
           && (this.isCL == that.isCL())
           && ((this.homeId == null) ? (that.getHomeId() == null) : this.homeId.equals(that.getHomeId()))
           && ((this.awayId == null) ? (that.getAwayId() == null) : this.awayId.equals(that.getAwayId()));
    }
    return false;
  }

  /**
   * For each field in declaration order, h$ is multiplied by 1000003 and XORed with the field's
   * hash. That hash is 0 for null, the raw int for matchState, and, for isCL, 1231 for true or
   * 1237 for false, the same values Boolean.hashCode gives. Products overflow and wrap as ordinary
   * int arithmetic, and starting from 1 keeps the first multiplication from yielding 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= matchState;
    h$ *= 1000003;
    h$ ^= matchDate.hashCode();
    h$ *= 1000003;
    h$ ^= (matchEndDate == null) ? 0 : matchEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (homeLogoUrl == null) ? 0 : homeLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (awayLogoUrl == null) ? 0 : awayLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (homeName == null) ? 0 : homeName.hashCode();
    h$ *= 1000003;
    h$ ^= (awayName == null) ? 0 : awayName.hashCode();
    h$ *= 1000003;
    h$ ^= (homeScore == null) ? 0 : homeScore.hashCode();
    h$ *= 1000003;
    h$ ^= (awayScore == null) ? 0 : awayScore.hashCode();
    h$ *= 1000003;
    h$ ^= (halftimeScore == null) ? 0 : halftimeScore.hashCode();
    h$ *= 1000003;
    h$ ^= (minuteText == null) ? 0 : minuteText.hashCode();
    h$ *= 1000003;
    h$ ^= extraTimeInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (venueId == null) ? 0 : venueId.hashCode();
    h$ *= 1000003;
    h$ ^= isCL ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (homeId == null) ? 0 : homeId.hashCode();
    h$ *= 1000003;
    h$ ^= (awayId == null) ? 0 : awayId.hashCode();
    return h$;
  }

}
