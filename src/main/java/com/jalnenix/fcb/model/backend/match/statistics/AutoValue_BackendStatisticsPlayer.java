/*
 * Parcel support for a player entry: id, hRef and number are flag-prefixed strings, and name is a
 * flag-prefixed nested Parcelable, with 0 meaning a value follows and 1 meaning null. CREATOR
 * reads id, name, hRef and number in exactly that order, matching writeToParcel.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendStatisticsPlayer extends $AutoValue_BackendStatisticsPlayer {
  public static final Creator<AutoValue_BackendStatisticsPlayer> CREATOR = new Creator<AutoValue_BackendStatisticsPlayer>() {
    @Override public AutoValue_BackendStatisticsPlayer createFromParcel(Parcel in) {
      // The second pair is read with readParcelable rather than readString because name is a
      // BackendName; the class loader finds its CREATOR.
      return new AutoValue_BackendStatisticsPlayer(
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.BackendName) in.readParcelable(AutoValue_BackendStatisticsPlayer.class.getClassLoader()) : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null);
    }

    @Override public AutoValue_BackendStatisticsPlayer[] newArray(int size) {
      return new AutoValue_BackendStatisticsPlayer[size];
    }
  };

  AutoValue_BackendStatisticsPlayer(
      @android.support.annotation.Nullable java.lang.String id, 
      @android.support.annotation.Nullable com.jalnenix.fcb.model.backend.BackendName name, 
      @android.support.annotation.Nullable java.lang.String hRef, 
      @android.support.annotation.Nullable java.lang.String number) {
    super(id, name, hRef, number);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Unlike the three string fields, name's bytes come from BackendName's own writeToParcel, so
      // a change there changes this layout too.
      dest.writeParcelable(getName(), 0);
    }
    if (getHRef() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHRef());
    }
    if (getNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNumber());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
