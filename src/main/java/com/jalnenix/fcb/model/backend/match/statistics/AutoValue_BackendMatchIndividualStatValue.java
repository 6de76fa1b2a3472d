/*
 * Parcel support for the home/away pair of individual stat entries. writeToParcel stores each side
 * as an int presence flag (0 present, 1 null) followed, only when present, by the nested
 * Parcelable, and CREATOR reads them back home first, then away. Either side may be null
 * independently of the other.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchIndividualStatValue extends $AutoValue_BackendMatchIndividualStatValue {
  public static final Creator<AutoValue_BackendMatchIndividualStatValue> CREATOR = new Creator<AutoValue_BackendMatchIndividualStatValue>() {
    // readParcelable finds the nested record's CREATOR through this class's loader. The flag is
    // read first, so a null side consumes only one int.
    @Override public AutoValue_BackendMatchIndividualStatValue createFromParcel(Parcel in) {
      return new AutoValue_BackendMatchIndividualStatValue(
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord) in.readParcelable(AutoValue_BackendMatchIndividualStatValue.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord) in.readParcelable(AutoValue_BackendMatchIndividualStatValue.class.getClassLoader()) : null);
    }

    @Override public AutoValue_BackendMatchIndividualStatValue[] newArray(int size) {
      return new AutoValue_BackendMatchIndividualStatValue[size];
    }
  };

  AutoValue_BackendMatchIndividualStatValue(
      @android.support.annotation.Nullable com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord homeValue, 
      @android.support.annotation.Nullable com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord awayValue) {
    super(homeValue, awayValue);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    if (getHomeValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeParcelable records the class name before the record's own fields, which is what lets
      // readParcelable pick the matching CREATOR on the way back.
      dest.writeParcelable(getHomeValue(), 0);
    }
    if (getAwayValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getAwayValue(), 0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
