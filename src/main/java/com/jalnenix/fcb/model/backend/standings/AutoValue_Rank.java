/*
 * Serializes a Rank into a Parcel and back. The team goes as a nested Parcelable, and the shift
 * and marker as Java Serializable values behind a null marker (1 for null, 0 for present). Next
 * come the ten int fields in declaration order, then the flag as 1 or 0. createFromParcel reads in
 * the same sequence, so any field added or reordered must change both methods together.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rank extends $AutoValue_Rank {

  public static final Parcelable.Creator<AutoValue_Rank> CREATOR = new Parcelable.Creator<AutoValue_Rank>() {
    @Override
    public AutoValue_Rank createFromParcel(Parcel in) {
      return new AutoValue_Rank(
          (Team) in.readParcelable(AutoValue_Rank.class.getClassLoader()),
          in.readInt(),
          in.readInt() == 0 ? (RankShift) in.readSerializable() : null,
          in.readInt() == 0 ? (RankMarker) in.readSerializable() : null,
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_Rank[] newArray(int size) {
      return new AutoValue_Rank[size];
    }
  };

  AutoValue_Rank(
      Team team,
      int rank,
      RankShift rankShift,
      RankMarker rankMarker,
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
    super(team, rank, rankShift, rankMarker, matches, wins, draws, losses, scoreOwn, scoreAgainst, difference, points, lastRank, dradaTec);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags value 0 asks for no special write options for the nested team.
    dest.writeParcelable(getTeam(), 0);
    dest.writeInt(getRank());
    if (getRankShift() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getRankShift());
    }
    if (getRankMarker() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getRankMarker());
    }
    dest.writeInt(getMatches());
    dest.writeInt(getWins());
    dest.writeInt(getDraws());
    dest.writeInt(getLosses());
    dest.writeInt(getScoreOwn());
    dest.writeInt(getScoreAgainst());
    dest.writeInt(getDifference());
    dest.writeInt(getPoints());
    dest.writeInt(getLastRank());
    dest.writeInt(isDradaTec() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
