/*
 * Carries three optional images for one locale, in 9x12, 16x9 and 1x1 aspect sizes, across a
 * Parcel. Each BackendImage is written behind an int presence flag, and reads follow the same
 * image9x12, image16x9, image1x1 order.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.backend.BackendImage;

final class AutoValue_BootstrapIntestitialImage extends $AutoValue_BootstrapIntestitialImage {
  public static final Parcelable.Creator<AutoValue_BootstrapIntestitialImage> CREATOR = new Parcelable.Creator<AutoValue_BootstrapIntestitialImage>() {
    @Override
    public AutoValue_BootstrapIntestitialImage createFromParcel(Parcel in) {
      // For each of the three images, a flag of 0 means a Parcelable follows and is read with this
      // class's loader. Any other flag gives null.
      return new AutoValue_BootstrapIntestitialImage(
          in.readInt() == 0 ? (BackendImage) in.readParcelable(AutoValue_BootstrapIntestitialImage.class.getClassLoader()) : null,
          in.readInt() == 0 ? (BackendImage) in.readParcelable(AutoValue_BootstrapIntestitialImage.class.getClassLoader()) : null,
          in.readInt() == 0 ? (BackendImage) in.readParcelable(AutoValue_BootstrapIntestitialImage.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_BootstrapIntestitialImage[] newArray(int size) {
      return new AutoValue_BootstrapIntestitialImage[size];
    }
  };

  AutoValue_BootstrapIntestitialImage(
      final BackendImage image9x12,
      final BackendImage image16x9,
      final BackendImage image1x1
  ) {
    super(image9x12, image16x9, image1x1);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a missing image and writes nothing more for it, so a missing 9x12 image costs
    // only one int.
    if (getImage9x12() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Passes 0 as the write flags, so no special handling is requested for the nested image.
      dest.writeParcelable(getImage9x12(), 0);
    }
    if (getImage16x9() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage16x9(), 0);
    }
    if (getImage1x1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage1x1(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
