/*
 * Carries three optional strings (two logo references and a link) across a Parcel. Every field may
 * be null, so each one is written as an int presence flag, plus the string when present, and read
 * back in the same order.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapHublot extends $AutoValue_BootstrapHublot {
  public static final Parcelable.Creator<AutoValue_BootstrapHublot> CREATOR = new Parcelable.Creator<AutoValue_BootstrapHublot>() {
    @Override
    public AutoValue_BootstrapHublot createFromParcel(Parcel in) {
      // Reads three flag-and-value pairs: white logo, dark logo, then link. A flag of 0 means a
      // string follows, and any other value yields null without consuming more data.
      return new AutoValue_BootstrapHublot(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_BootstrapHublot[] newArray(int size) {
      return new AutoValue_BootstrapHublot[size];
    }
  };

  AutoValue_BootstrapHublot(
      final String whiteLogo,
      final String darkLogo,
      final String link
  ) {
    super(whiteLogo, darkLogo, link);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes flag 1 for null or flag 0 and the value. The reader depends on this exact pairing and
    // on the white, dark, link order.
    if (getWhiteLogo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWhiteLogo());
    }
    if (getDarkLogo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDarkLogo());
    }
    if (getLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLink());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
