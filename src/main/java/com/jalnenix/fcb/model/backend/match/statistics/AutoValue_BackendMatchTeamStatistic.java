/*
 * Parcel support for a match's team statistics, held as two lists of team stat records, offense
 * and general. Each list is written as an int flag (0 present, 1 null) followed by writeList
 * output, and CREATOR reads offense before general with readArrayList.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchTeamStatistic extends $AutoValue_BackendMatchTeamStatistic {
  public static final Creator<AutoValue_BackendMatchTeamStatistic> CREATOR = new Creator<AutoValue_BackendMatchTeamStatistic>() {
    @Override public AutoValue_BackendMatchTeamStatistic createFromParcel(Parcel in) {
      // Both lists use this class's loader to resolve their Parcelable element type. An empty list
      // keeps flag 0 and reads back as an empty list, not as null.
      return new AutoValue_BackendMatchTeamStatistic(
          in.readInt() == 0 ? (java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord>) in.readArrayList(AutoValue_BackendMatchTeamStatistic.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord>) in.readArrayList(AutoValue_BackendMatchTeamStatistic.class.getClassLoader()) : null);
    }

    @Override public AutoValue_BackendMatchTeamStatistic[] newArray(int size) {
      return new AutoValue_BackendMatchTeamStatistic[size];
    }
  };

  AutoValue_BackendMatchTeamStatistic(
      @android.support.annotation.Nullable java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> offense, 
      @android.support.annotation.Nullable java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> general) {
    super(offense, general);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    if (getOffense() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeList writes the size and then each record with its class name, so each record's own
      // writeToParcel runs here.
      dest.writeList(getOffense());
    }
    if (getGeneral() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getGeneral());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
