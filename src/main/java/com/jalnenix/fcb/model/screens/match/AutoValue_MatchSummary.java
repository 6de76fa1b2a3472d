/*
 * Makes MatchSummary values passable between Android components through a Parcel. writeToParcel
 * flattens an instance, and CREATOR rebuilds one by feeding each read straight into the
 * constructor, so the parent's null check on matchDate also applies to unparceled objects. The two
 * sides must stay in step field for field: adding, removing or reordering a field on one side
 * without the other shifts every later read. matchState and matchDate are written without a
 * presence flag, matching the parent's rule that matchDate is never null.
 */
package com.jalnenix.fcb.model.screens.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.cards.Sponsorship;

import java.util.Date;

/**
 * Parcelable form of MatchSummary. writeToParcel and CREATOR handle the fields in the same fixed
 * order; each optional field is preceded by 1 for null or 0 for a value.
 */
final class AutoValue_MatchSummary extends $AutoValue_MatchSummary {
  /**
   * Forwards all twenty-four values, in the same order, to the parent constructor, so the
   * matchDate check runs for objects rebuilt from a Parcel too.
   */
  AutoValue_MatchSummary(
      int matchState,
      Date matchDate,
      Date matchEndDate,
      String homeDisplayName,
      String awayDisplayName,
      String homeLongName,
      String awayLongName,
      String homeLogoUrl,
      String awayLogoUrl,
      String homeTeamId,
      String awayTeamId,
      String homeScore,
      String awayScore,
      String competitionId,
      String competitionKey,
      String matchdayName,
      String pastPeriodInfo,
      String matchTimeOrPostStatusString,
      String stadium,
      Sponsorship sponsorship,
      String tipicoBannerUrl,
      String tipicoClickOutUrl,
      String seasonId,
      String seasonName) {
    super(
        matchState,
        matchDate,
        matchEndDate,
        homeDisplayName,
        awayDisplayName,
        homeLongName,
        awayLongName,
        homeLogoUrl,
        awayLogoUrl,
        homeTeamId,
        awayTeamId,
        homeScore,
        awayScore,
        competitionId,
        competitionKey,
        matchdayName,
        pastPeriodInfo,
        matchTimeOrPostStatusString,
        stadium,
        sponsorship,
        tipicoBannerUrl,
        tipicoClickOutUrl,
        seasonId,
        seasonName);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getMatchState());
    // The Date is written with writeSerializable and has no leading flag, because the parent
    // constructor guarantees getMatchDate() is non-null.
    dest.writeSerializable(getMatchDate());
    // Worked case for the optional fields: with matchEndDate null and homeDisplayName set to "A",
    // the parcel gets 1 for matchEndDate, then 0 followed by "A". The reader sees 1 and passes
    // null without reading a Date, then sees 0 and reads the string.
    if (getMatchEndDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getMatchEndDate());
    }
    if (getHomeDisplayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeDisplayName());
    }
    if (getAwayDisplayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayDisplayName());
    }
    if (getHomeLongName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeLongName());
    }
    if (getAwayLongName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayLongName());
    }
    if (getHomeLogoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeLogoUrl());
    }
    if (getAwayLogoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayLogoUrl());
    }
    if (getHomeTeamId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeTeamId());
    }
    if (getAwayTeamId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayTeamId());
    }
    if (getHomeScore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeScore());
    }
    if (getAwayScore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayScore());
    }
    if (getCompetitionId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompetitionId());
    }
    if (getCompetitionKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompetitionKey());
    }
    if (getMatchdayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMatchdayName());
    }
    if (getPastPeriodInfo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPastPeriodInfo());
    }
    if (getMatchTimeOrPostStatusString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMatchTimeOrPostStatusString());
    }
    if (getStadium() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStadium());
    }
    if (getSponsorship() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Sponsorship is nested with writeParcelable and receives the same flags. The reader loads
      // it with Sponsorship's class loader so that its class and CREATOR can be found.
      dest.writeParcelable(getSponsorship(), flags);
    }
    if (getTipicoBannerUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTipicoBannerUrl());
    }
    if (getTipicoClickOutUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTipicoClickOutUrl());
    }
    if (getSeasonId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSeasonId());
    }
    if (getSeasonName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSeasonName());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the written values is a file descriptor or another object that
    // needs special marshalling flags.
    return 0;
  }

  /**
   * Java evaluates constructor arguments left to right, so the reads in this argument list happen
   * in exactly the order writeToParcel wrote the values. For each optional value the flag is read
   * first, and the value itself is read only when the flag is 0; any other flag value yields null.
   */
  public static final Parcelable.Creator<AutoValue_MatchSummary> CREATOR
      = new Parcelable.Creator<AutoValue_MatchSummary>() {
    @Override
    public AutoValue_MatchSummary createFromParcel(Parcel in) {
      return new AutoValue_MatchSummary(
          in.readInt(),
          (Date) in.readSerializable(),
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Sponsorship) in.readParcelable(Sponsorship.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    // Lets Parcel build a typed array when a whole array of these objects is read; its slots start
    // out null.
    @Override
    public AutoValue_MatchSummary[] newArray(int size) {
      return new AutoValue_MatchSummary[size];
    }
  };
}
