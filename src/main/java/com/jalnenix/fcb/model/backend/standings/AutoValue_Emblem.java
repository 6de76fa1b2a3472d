/*
 * Parcels an emblem as its single url string and rebuilds it from that string; CREATOR reads
 * exactly the one value that writeToParcel writes.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Emblem extends $AutoValue_Emblem {

  public static final Parcelable.Creator<AutoValue_Emblem> CREATOR = new Parcelable.Creator<AutoValue_Emblem>() {
    @Override
    public AutoValue_Emblem createFromParcel(Parcel in) {
      return new AutoValue_Emblem(
          in.readString()
      );
    }

    @Override
    public AutoValue_Emblem[] newArray(int size) {
      return new AutoValue_Emblem[size];
    }
  };

  AutoValue_Emblem(
      String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written with no null marker, so a null url travels as a null string and comes back as null.
    dest.writeString(getUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
