/*
 * Carries one competition season's standings table between Android components by writing it to a
 * Parcel and rebuilding it in the same field order. The Parcel holds the four id and name strings,
 * then a flagged optional normalized season name, then the ranks and line-marker lists, and last
 * the standings type as a Serializable.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BackendStandingsResponse extends $AutoValue_BackendStandingsResponse {
  public static final Parcelable.Creator<AutoValue_BackendStandingsResponse> CREATOR = new Parcelable.Creator<AutoValue_BackendStandingsResponse>() {
    @Override
    public AutoValue_BackendStandingsResponse createFromParcel(Parcel in) {
      // Each read must match the write order in writeToParcel exactly: the four strings, then the
      // null flag and normalized name, then both lists, then the type. A shifted read would hand
      // later fields the wrong bytes.
      return new AutoValue_BackendStandingsResponse(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(AutoValue_BackendStandingsResponse.class.getClassLoader()),
          in.readArrayList(AutoValue_BackendStandingsResponse.class.getClassLoader()),
          (StandingsType) in.readSerializable());
    }

    @Override
    public AutoValue_BackendStandingsResponse[] newArray(int size) {
      return new AutoValue_BackendStandingsResponse[size];
    }
  };

  AutoValue_BackendStandingsResponse(
      final String competitionId,
      final String competitionName,
      final String seasonId,
      final String seasonName,
      final String normalizedSeasonName,
      final List<Rank> ranks,
      final List<String> lineMarkers,
      final StandingsType type
  ) {
    super(competitionId, competitionName, seasonId, seasonName, normalizedSeasonName, ranks, lineMarkers, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCompetitionId());
    dest.writeString(getCompetitionName());
    dest.writeString(getSeasonId());
    dest.writeString(getSeasonName());
    // Flag 1 means null and is followed by nothing, while flag 0 is followed by the string. The
    // reader tests for 0 to decide whether to read it.
    if (getNormalizedSeasonName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNormalizedSeasonName());
    }
    // The Rank elements go through writeList, so each element must itself be a type a Parcel can
    // write.
    dest.writeList(getRanks());
    dest.writeList(getLineMarkers());
    dest.writeSerializable(getType());
  }

  @Override
  public int describeContents() {
    // Returns 0 because the object holds no file descriptors.
    return 0;
  }
}
