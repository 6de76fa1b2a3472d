/*
 * Makes the overview info value parcelable. writeToParcel writes the five strings in a fixed
 * order, each with a leading flag. CREATOR reads them back in that same order and passes them to
 * the constructor, which hands them to the superclass. Any change to the field order must be made
 * in both places.
 */
package com.jalnenix.fcb.screens.overview;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OverviewInfos extends $AutoValue_OverviewInfos {

  /**
   * Parcelable requires this public static field named CREATOR to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_OverviewInfos> CREATOR
      = new Parcelable.Creator<AutoValue_OverviewInfos>() {
    @Override
    public AutoValue_OverviewInfos createFromParcel(Parcel in) {
      // Argument order must match writeToParcel. Each field carries a leading int flag, 0 when a
      // string follows.
      return new AutoValue_OverviewInfos(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_OverviewInfos[] newArray(int size) {
      return new AutoValue_OverviewInfos[size];
    }
  };

  AutoValue_OverviewInfos(
      String title,
      String uuid,
      String bannerUuid,
      String adBlockId,
      String target
  ) {
    super(title, uuid, bannerUuid, adBlockId, target);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, a null title writes only the int 1. The reader sees 1, skips readString and
    // yields null, then reads the uuid flag next.
    writeNullable(dest, getTitle());
    writeNullable(dest, getUuid());
    writeNullable(dest, getBannerUuid());
    writeNullable(dest, getAdBlockId());
    writeNullable(dest, getTarget());
  }

  // Writes 1 for null, or 0 followed by the value.
  private static void writeNullable(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }
}
