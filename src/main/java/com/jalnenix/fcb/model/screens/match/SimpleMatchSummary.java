/*
 * Describes one fixture or result row as an immutable value that can travel in a Parcel. create is
 * the only shown way to build it, and it forwards its sixteen arguments in order to the
 * AutoValue_SimpleMatchSummary constructor. The homeLogo and awayLogo arguments surface as
 * getHomeLogoUrl and getAwayLogoUrl. Every @Nullable object property matches a null flag in the
 * parcel format.
 */
package com.jalnenix.fcb.model.screens.match;

import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * POJO class that contains all the (merged) data that is needed for displaying fixture/results.
 */
@AutoValue
public abstract class SimpleMatchSummary implements Parcelable {
  /**
   * Source retention means the annotation only drives static lint checks on getMatchState; nothing
   * at runtime rejects other ints, and the matching parameter of create carries no annotation.
   */
  @IntDef({ UPCOMING, COMPLETED, LIVE_ON_TV, LIVE_ON_THE_GO, LIVE_ON_ARENA })
  @Retention(RetentionPolicy.SOURCE)
  @interface MatchState {}

  /**
   * These values 0 to 4 are what getMatchState reports, and they parcel as plain ints through
   * writeInt.
   */
  static final int UPCOMING = 0;
  static final int COMPLETED = 1;
  static final int LIVE_ON_TV = 2;
  static final int LIVE_ON_THE_GO = 3;
  static final int LIVE_ON_ARENA = 4;

  /**
   * Argument order must match the constructor exactly, because neighbouring parameters share a
   * type and a swap, for example of homeScore and awayScore, would still compile.
   */
  public static SimpleMatchSummary create(
      int matchState,
      Date matchDate,
      @Nullable Date matchEndDate,
      @Nullable String homeLogo,
      @Nullable String awayLogo,
      @Nullable String homeName,
      @Nullable String awayName,
      @Nullable String homeScore,
      @Nullable String awayScore,
      @Nullable String halftimeScore,
      @Nullable String minuteText,
      String extraTimeInfo,
      @Nullable String venueId,
      boolean isCL,
      @Nullable String homeId,
      @Nullable String awayId) {
    return new AutoValue_SimpleMatchSummary(matchState, matchDate, matchEndDate, homeLogo, awayLogo, homeName, awayName, homeScore, awayScore,
        halftimeScore, minuteText, extraTimeInfo, venueId,
        isCL, homeId, awayId);
  }

  @MatchState
  public abstract int getMatchState();

  public abstract Date getMatchDate();

  @Nullable
  public abstract Date getMatchEndDate();

  @Nullable
  public abstract String getHomeLogoUrl();

  @Nullable
  public abstract String getAwayLogoUrl();

  @Nullable
  public abstract String getHomeName();

  @Nullable
  public abstract String getAwayName();

  @Nullable
  public abstract String getHomeScore();

  @Nullable
  public abstract String getAwayScore();

  @Nullable
  public abstract String getHalftimeScore();

  @Nullable
  public abstract String getMinuteText();

  public abstract String getExtraTimeInfo();

  // Unique stadium id
  @Nullable
  public abstract String getVenueId();

  public abstract boolean isCL();

  @Nullable
  public abstract String getHomeId();

  @Nullable
  public abstract String getAwayId();
}
