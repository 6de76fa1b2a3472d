/*
 * Parcel support for a rounded home/away pair: both ints are always present, so writeToParcel
 * writes home then away with no flags and CREATOR reads them back in that order.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchTeamStatValue extends $AutoValue_BackendMatchTeamStatValue {
  public static final Creator<AutoValue_BackendMatchTeamStatValue> CREATOR = new Creator<AutoValue_BackendMatchTeamStatValue>() {
    @Override public AutoValue_BackendMatchTeamStatValue createFromParcel(Parcel in) {
      return new AutoValue_BackendMatchTeamStatValue(
          in.readInt(), 
          in.readInt());
    }

    @Override public AutoValue_BackendMatchTeamStatValue[] newArray(int size) {
      return new AutoValue_BackendMatchTeamStatValue[size];
    }
  };

  AutoValue_BackendMatchTeamStatValue(
      int homeValue, 
      int awayValue) {
    super(homeValue, awayValue);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getHomeValue());
    dest.writeInt(getAwayValue());
  }

  @Override public int describeContents() {
    return 0;
  }
}
