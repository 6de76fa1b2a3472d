/*
 * Parcels four optional strings (large, small, medium and caption), each written as an int flag, 0
 * with the string after it or 1 alone for null, and read back in that same order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.support.annotation.Nullable;

final class AutoValue_BackendTeaserImageDerivate extends $AutoValue_BackendTeaserImageDerivate {

  public static final android.os.Parcelable.Creator<AutoValue_BackendTeaserImageDerivate> CREATOR
    = new android.os.Parcelable.Creator<AutoValue_BackendTeaserImageDerivate>() {
    @Override
    public AutoValue_BackendTeaserImageDerivate createFromParcel(android.os.Parcel in) {
      return new AutoValue_BackendTeaserImageDerivate(
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null
      );
    }

    @Override
    public AutoValue_BackendTeaserImageDerivate[] newArray(int size) {
      return new AutoValue_BackendTeaserImageDerivate[size];
    }
  };

  AutoValue_BackendTeaserImageDerivate(
      @Nullable java.lang.String large,
      @Nullable java.lang.String small,
      @Nullable java.lang.String medium,
      @Nullable java.lang.String caption) {
    super(large, small, medium, caption);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    if (getLarge() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLarge());
    }
    if (getSmall() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSmall());
    }
    if (getMedium() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMedium());
    }
    if (getCaption() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCaption());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
