/*
 * Flattens a match summary into an Android Parcel and rebuilds it, so the summary can cross
 * activity, fragment or process boundaries. writeToParcel emits the sixteen properties in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. That
 * matching order depends on Java evaluating constructor arguments left to right. Most nullable
 * properties are preceded by an int flag: 1 means null, and 0 means a value follows. The match
 * date and the extra-time text instead go through Parcel calls that encode null themselves.
 */
package com.jalnenix.fcb.model.screens.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_SimpleMatchSummary extends $AutoValue_SimpleMatchSummary {
  /**
   * Only passes the values up to the superclass; instances come from SimpleMatchSummary.create or
   * from CREATOR.
   */
  AutoValue_SimpleMatchSummary(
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
    super(
        matchState,
        matchDate,
        matchEndDate,
        homeLogoUrl,
        awayLogoUrl,
        homeName,
        awayName,
        homeScore,
        awayScore,
        halftimeScore,
        minuteText,
        extraTimeInfo,
        venueId,
        isCL,
        homeId,
        awayId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the wire format: any field added, removed or reordered here must change
    // the same way in createFromParcel, or every later read picks up the wrong data.
    dest.writeInt(getMatchState());
    dest.writeSerializable(getMatchDate());
    // For example, a summary with no end date writes only the int 1; the reader sees 1, takes the
    // null branch and reads no Date, so it stays aligned with the next field.
    if (getMatchEndDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getMatchEndDate());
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
    if (getHomeName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeName());
    }
    if (getAwayName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayName());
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
    if (getHalftimeScore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHalftimeScore());
    }
    if (getMinuteText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMinuteText());
    }
    // No null flag here, because writeString records null itself and readString returns it as
    // null.
    dest.writeString(getExtraTimeInfo());
    if (getVenueId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getVenueId());
    }
    // Stored as an int because the reader compares it to 1, so any other value reads back as
    // false.
    dest.writeInt(isCL() ? 1 : 0);
    if (getHomeId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHomeId());
    }
    if (getAwayId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAwayId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_SimpleMatchSummary> CREATOR
      = new Parcelable.Creator<AutoValue_SimpleMatchSummary>() {
    @Override
    public AutoValue_SimpleMatchSummary createFromParcel(Parcel in) {
      // Each ternary reads its flag first and only then the value, so the reads consume exactly
      // what writeToParcel wrote.
      return new AutoValue_SimpleMatchSummary(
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
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }
    @Override
    public AutoValue_SimpleMatchSummary[] newArray(int size) {
      return new AutoValue_SimpleMatchSummary[size];
    }
  };

}
