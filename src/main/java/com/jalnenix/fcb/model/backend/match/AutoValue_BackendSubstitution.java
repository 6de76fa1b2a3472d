/*
 * Parcels a substitution: an optional time as an Integer and the optional players coming on and
 * going off. Each value follows an int flag, 0 when present and 1 when null, and createFromParcel
 * reads them back in the order time, playerOn, playerOff.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_BackendSubstitution extends $AutoValue_BackendSubstitution {

  public static final Parcelable.Creator<AutoValue_BackendSubstitution> CREATOR = new Parcelable.Creator<AutoValue_BackendSubstitution>() {
    @Override
    public AutoValue_BackendSubstitution createFromParcel(Parcel in) {
      return new AutoValue_BackendSubstitution(
          (in.readInt() == 0) ? (Integer) in.readSerializable() : null,
          (in.readInt() == 0) ? (BackendMatchPlayer) in.readParcelable(AutoValue_BackendSubstitution.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendMatchPlayer) in.readParcelable(AutoValue_BackendSubstitution.class.getClassLoader()) : null
      );
    }

    @Override
    public AutoValue_BackendSubstitution[] newArray(int size) {
      return new AutoValue_BackendSubstitution[size];
    }
  };

  AutoValue_BackendSubstitution(
      @Nullable Integer time,
      @Nullable BackendMatchPlayer playerOn,
      @Nullable BackendMatchPlayer playerOff) {
    super(time, playerOn, playerOff);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getTime());
    }
    // playerOn is written before playerOff. The reader relies on that order, since both values
    // have the same type.
    if (getPlayerOn() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getPlayerOn(), 0);
    }
    if (getPlayerOff() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getPlayerOff(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
