/*
 * Parcels a media size as its width, height and crop mode, which CREATOR reads back in that order.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterMediaSize extends $AutoValue_TwitterMediaSize {

  public static final Parcelable.Creator<AutoValue_TwitterMediaSize> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterMediaSize>() {
    @Override
    public AutoValue_TwitterMediaSize createFromParcel(Parcel in) {
      return new AutoValue_TwitterMediaSize(
          in.readInt(),
          in.readInt(),
          in.readString()
      );
    }

    @Override
    public AutoValue_TwitterMediaSize[] newArray(int size) {
      return new AutoValue_TwitterMediaSize[size];
    }
  };

  AutoValue_TwitterMediaSize(
      int width,
      int height,
      String cropMode
  ) {
    // The superclass constructor rejects a null crop mode, so a parcel whose crop mode reads back
    // as null fails to build here.
    super(width, height, cropMode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getWidth());
    dest.writeInt(getHeight());
    // The crop mode is written last and read last; moving it ahead of the ints would shift both
    // int reads.
    dest.writeString(getCropMode());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
