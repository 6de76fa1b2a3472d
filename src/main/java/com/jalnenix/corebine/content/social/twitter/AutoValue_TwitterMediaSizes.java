/*
 * Parcels the four sizes of a media item as nested parcelables in the fixed order thumb, small,
 * medium and large, and CREATOR reads them back by position.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterMediaSizes extends $AutoValue_TwitterMediaSizes {

  public static final Parcelable.Creator<AutoValue_TwitterMediaSizes> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterMediaSizes>() {
    @Override
    public AutoValue_TwitterMediaSizes createFromParcel(Parcel in) {
      // Each read uses the TwitterMediaSize class loader to find the class that writeParcelable
      // recorded.
      return new AutoValue_TwitterMediaSizes(
          (TwitterMediaSize) in.readParcelable(TwitterMediaSize.class.getClassLoader()),
          (TwitterMediaSize) in.readParcelable(TwitterMediaSize.class.getClassLoader()),
          (TwitterMediaSize) in.readParcelable(TwitterMediaSize.class.getClassLoader()),
          (TwitterMediaSize) in.readParcelable(TwitterMediaSize.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_TwitterMediaSizes[] newArray(int size) {
      return new AutoValue_TwitterMediaSizes[size];
    }
  };

  AutoValue_TwitterMediaSizes(
      TwitterMediaSize thumb,
      TwitterMediaSize small,
      TwitterMediaSize medium,
      TwitterMediaSize large
  ) {
    super(thumb, small, medium, large);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // If a size is written as null it reads back as null, and the superclass constructor then
    // throws for that size.
    dest.writeParcelable(getThumb(), flags);
    dest.writeParcelable(getSmall(), flags);
    dest.writeParcelable(getMedium(), flags);
    dest.writeParcelable(getLarge(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
