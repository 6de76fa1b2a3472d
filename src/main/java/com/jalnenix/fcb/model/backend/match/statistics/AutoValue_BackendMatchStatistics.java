/*
 * Parcel support for a whole match statistics bundle. The players map, the team statistic and the
 * list of individual stat records are each written as an int flag (0 present, 1 null) plus the
 * value, and CREATOR reads them back in the same order. Nested values travel as Parcelables, so a
 * round trip also runs the writeToParcel and CREATOR of BackendStatisticsPlayer,
 * BackendMatchTeamStatistic and BackendMatchIndividualStatRecord.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchStatistics extends $AutoValue_BackendMatchStatistics {
  public static final Creator<AutoValue_BackendMatchStatistics> CREATOR = new Creator<AutoValue_BackendMatchStatistics>() {
    @Override public AutoValue_BackendMatchStatistics createFromParcel(Parcel in) {
      // readHashMap always yields a HashMap, so any ordering of the written map may not be kept.
      // The class loader resolves the map's Parcelable values and the list elements.
      return new AutoValue_BackendMatchStatistics(
          in.readInt() == 0 ? (java.util.Map<java.lang.String, com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer>) in.readHashMap(AutoValue_BackendMatchStatistics.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic) in.readParcelable(AutoValue_BackendMatchStatistics.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord>) in.readArrayList(AutoValue_BackendMatchStatistics.class.getClassLoader()) : null);
    }

    @Override public AutoValue_BackendMatchStatistics[] newArray(int size) {
      return new AutoValue_BackendMatchStatistics[size];
    }
  };

  AutoValue_BackendMatchStatistics(
      @android.support.annotation.Nullable java.util.Map<java.lang.String, com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer> players, 
      @android.support.annotation.Nullable com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic teamStatistic, 
      @android.support.annotation.Nullable java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord> individualStatistic) {
    super(players, teamStatistic, individualStatistic);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    if (getPlayers() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeMap writes the entry count and then each key and value with a type tag.
      dest.writeMap(getPlayers());
    }
    if (getTeamStatistic() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTeamStatistic(), 0);
    }
    if (getIndividualStatistic() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getIndividualStatistic());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
