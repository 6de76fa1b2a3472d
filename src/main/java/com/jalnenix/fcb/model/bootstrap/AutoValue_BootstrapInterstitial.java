/*
 * Moves an interstitial configuration across a Parcel: a display duration and an optional images
 * bundle. The duration is written as a Serializable so it needs no flag, while the images get an
 * explicit presence flag.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapInterstitial extends $AutoValue_BootstrapInterstitial {
  public static final Parcelable.Creator<AutoValue_BootstrapInterstitial> CREATOR = new Parcelable.Creator<AutoValue_BootstrapInterstitial>() {
    @Override
    public AutoValue_BootstrapInterstitial createFromParcel(Parcel in) {
      // Reads the Serializable duration first, then the images flag. It reads the Parcelable with
      // this class's class loader only when the flag is 0.
      return new AutoValue_BootstrapInterstitial(
          (java.lang.Integer) in.readSerializable(),
          in.readInt() == 0 ? (BootstrapInterstitialImages) in.readParcelable(AutoValue_BootstrapInterstitial.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_BootstrapInterstitial[] newArray(int size) {
      return new AutoValue_BootstrapInterstitial[size];
    }
  };

  AutoValue_BootstrapInterstitial(
      final java.lang.Integer displayDuration,
      final BootstrapInterstitialImages images
  ) {
    super(displayDuration, images);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeSerializable can carry a null Integer on its own, so the duration needs no separate
    // presence flag.
    dest.writeSerializable(getDisplayDuration());
    // The flag and the nested Parcelable must stay in this order to match createFromParcel. The 0
    // passed to writeParcelable sets no write flags.
    if (getImages() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImages(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
