/*
 * Parcels a stat group as an optional label behind a null flag, followed by the home and away stat
 * lists, and restores them in the same order.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DefaultStatGroup extends $AutoValue_DefaultStatGroup {
  AutoValue_DefaultStatGroup(
      String label,
      List<StatEntityModel> homeTeamStats,
      List<StatEntityModel> awayTeamStats) {
    super(label, homeTeamStats, awayTeamStats);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getLabel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLabel());
    }
    // writeList records each StatEntityModel element as a parcelable together with its class name,
    // so the reader can recreate it.
    dest.writeList(homeTeamStats());
    dest.writeList(awayTeamStats());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DefaultStatGroup> CREATOR
      = new Parcelable.Creator<AutoValue_DefaultStatGroup>() {
    @Override
    public AutoValue_DefaultStatGroup createFromParcel(Parcel in) {
      // readArrayList needs this loader to find the element classes named in the parcel; the home
      // stats are read first, matching the write order.
      ClassLoader classLoader = AutoValue_DefaultStatGroup.class.getClassLoader();
      return new AutoValue_DefaultStatGroup(
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(classLoader),
          in.readArrayList(classLoader));
    }
    @Override
    public AutoValue_DefaultStatGroup[] newArray(int size) {
      return new AutoValue_DefaultStatGroup[size];
    }
  };

}
