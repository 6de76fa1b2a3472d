/*
 * Photo value that round-trips through an Android Parcel in the fixed order aspect ratio, small,
 * medium and large image. Each field is an int marker, 0 followed by the value or 1 alone for
 * null, so CREATOR must read exactly what writeToParcel wrote.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Photo extends $AutoValue_Photo {

  AutoValue_Photo(
      Float aspectRatio,
      String smallImage,
      String mediumImage,
      String largeImage) {
    super(aspectRatio, smallImage, mediumImage, largeImage);
  }

  public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
    @Override
    public AutoValue_Photo createFromParcel(Parcel in) {
      // The aspect ratio comes back through readSerializable as a boxed Float, matching
      // writeSerializable on the write side. The three image strings use plain readString.
      return new AutoValue_Photo(
          (in.readInt() == 0 ? (Float) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null));
    }

    @Override
    public AutoValue_Photo[] newArray(int size) {
      return new AutoValue_Photo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Adding or reordering a field needs the same change in createFromParcel, or every later field
    // is read from the wrong position.
    if (getAspectRatio() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getAspectRatio());
    }
    if (getSmallImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSmallImage());
    }
    if (getMediumImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMediumImage());
    }
    if (getLargeImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLargeImage());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
