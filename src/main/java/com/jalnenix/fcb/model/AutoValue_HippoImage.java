/*
 * Parcelable form of HippoImage. Each of the three optional images is written as an int marker,
 * followed by the image itself only when it is present. CREATOR reads the markers back in the same
 * order to restore null slots.
 */
package com.jalnenix.fcb.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendImage;

final class AutoValue_HippoImage extends $AutoValue_HippoImage {

  public static final Parcelable.Creator<AutoValue_HippoImage> CREATOR = new Parcelable.Creator<AutoValue_HippoImage>() {
    @Override
    public AutoValue_HippoImage createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so each marker is read just before the image
      // it guards. A marker of 0 means an image follows; any other value gives null. For example,
      // an image with only a 16x9 version is written as 1, 1, 0 and the parcel, and is read back
      // as null, null and the image.
      return new AutoValue_HippoImage(in.readInt() == 0 ? in.<BackendImage>readParcelable(AutoValue_HippoImage.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.<BackendImage>readParcelable(AutoValue_HippoImage.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.<BackendImage>readParcelable(AutoValue_HippoImage.class.getClassLoader()) : null
      );
    }

    @Override
    public AutoValue_HippoImage[] newArray(int size) {
      return new AutoValue_HippoImage[size];
    }
  };

  AutoValue_HippoImage(
      @Nullable BackendImage image1x1,
      @Nullable BackendImage image9x12,
      @Nullable BackendImage image16x9) {
    super(image1x1, image9x12, image16x9);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 1 marks an absent image, with nothing written after it.
    if (getImage1x1() == null) {
      dest.writeInt(1);
    } else {
      // 0 marks a present image, and the parcelable follows immediately.
      dest.writeInt(0);
      dest.writeParcelable(getImage1x1(), 0);
    }
    if (getImage9x12() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage9x12(), 0);
    }
    if (getImage16x9() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getImage16x9(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
