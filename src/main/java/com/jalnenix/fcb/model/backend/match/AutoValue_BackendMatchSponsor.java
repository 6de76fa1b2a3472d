/*
 * Parcels a sponsor's four optional strings (type, title, href and image), each written as an int
 * flag followed by the string when present. The flag is 0 for a present value and 1 for null, and
 * createFromParcel reads flags and strings in the same order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.support.annotation.Nullable;

final class AutoValue_BackendMatchSponsor extends $AutoValue_BackendMatchSponsor {

  public static final android.os.Parcelable.Creator<AutoValue_BackendMatchSponsor> CREATOR
    = new android.os.Parcelable.Creator<AutoValue_BackendMatchSponsor>() {
    @Override
    public AutoValue_BackendMatchSponsor createFromParcel(android.os.Parcel in) {
      // Each readInt picks the branch for the next field. For a sponsor with only a title, the
      // parcel holds 1, 0, title, 1, 1 and the result is (null, title, null, null).
      return new AutoValue_BackendMatchSponsor(
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
          (in.readInt() == 0) ? (java.lang.String) in.readString() : null
      );
    }

    @Override
    public AutoValue_BackendMatchSponsor[] newArray(int size) {
      return new AutoValue_BackendMatchSponsor[size];
    }
  };

  AutoValue_BackendMatchSponsor(
      @Nullable java.lang.String type,
      @Nullable java.lang.String title,
      @Nullable java.lang.String href,
      @Nullable java.lang.String image) {
    super(type, title, href, image);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    if (getHref() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHref());
    }
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImage());
    }
  }

  /**
   * Returns 0, since every value here is a plain string and none holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
