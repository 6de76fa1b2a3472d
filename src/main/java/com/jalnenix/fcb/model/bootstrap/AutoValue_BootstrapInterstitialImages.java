/*
 * Carries a map from String keys to interstitial image entries across a Parcel. The whole map is
 * written in one call and read back with this class's class loader, so the values can be rebuilt
 * as Parcelables.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_BootstrapInterstitialImages extends $AutoValue_BootstrapInterstitialImages {
  public static final Parcelable.Creator<AutoValue_BootstrapInterstitialImages> CREATOR = new Parcelable.Creator<AutoValue_BootstrapInterstitialImages>() {
    @Override
    public AutoValue_BootstrapInterstitialImages createFromParcel(Parcel in) {
      // readHashMap always rebuilds a HashMap, whatever Map type was stored before writing, so
      // insertion order is not kept.
      return new AutoValue_BootstrapInterstitialImages(
          in.readHashMap(AutoValue_BootstrapInterstitialImages.class.getClassLoader()));
    }

    @Override
    public AutoValue_BootstrapInterstitialImages[] newArray(int size) {
      return new AutoValue_BootstrapInterstitialImages[size];
    }
  };

  AutoValue_BootstrapInterstitialImages(
      final Map<String, BootstrapIntestitialImage> localeMap
  ) {
    super(localeMap);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every value must be a type writeMap can handle; the image entries are Parcelables.
    dest.writeMap(getLocaleMap());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
