/*
 * Parcels four optional referee entries (main, lineman1, lineman2 and fourth), each a
 * BackendPerson. writeToParcel puts an int flag before each: 0 followed by the nested parcelable,
 * or 1 alone for null. createFromParcel reads them in the same order, using this class's loader to
 * find the nested class.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_BackendReferees extends $AutoValue_BackendReferees {

  public static final android.os.Parcelable.Creator<AutoValue_BackendReferees> CREATOR = new Parcelable.Creator<AutoValue_BackendReferees>() {
    @Override
    public AutoValue_BackendReferees createFromParcel(Parcel in) {
      return new AutoValue_BackendReferees(
          (in.readInt() == 0) ? (BackendPerson) in.readParcelable(AutoValue_BackendReferees.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendPerson) in.readParcelable(AutoValue_BackendReferees.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendPerson) in.readParcelable(AutoValue_BackendReferees.class.getClassLoader()) : null,
          (in.readInt() == 0) ? (BackendPerson) in.readParcelable(AutoValue_BackendReferees.class.getClassLoader()) : null
      );
    }

    @Override
    public AutoValue_BackendReferees[] newArray(int size) {
      return new AutoValue_BackendReferees[size];
    }
  };

  AutoValue_BackendReferees(
      @Nullable BackendPerson main,
      @Nullable BackendPerson lineman1,
      @Nullable BackendPerson lineman2,
      @Nullable BackendPerson fourth) {
    super(main, lineman1, lineman2, fourth);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getMain() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getMain(), 0);
    }
    if (getLineman1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getLineman1(), 0);
    }
    if (getLineman2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getLineman2(), 0);
    }
    if (getFourth() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getFourth(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
