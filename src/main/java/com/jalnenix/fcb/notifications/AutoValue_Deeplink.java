/*
 * Adds Parcel support to the deeplink value by writing its single URL string and rebuilding an
 * instance from that string when it is read back.
 */
package com.jalnenix.fcb.notifications;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Deeplink extends $AutoValue_Deeplink {

  AutoValue_Deeplink(
      String deeplinkUrl) {
    super(deeplinkUrl);
  }

  public static final Parcelable.Creator<AutoValue_Deeplink> CREATOR =
      new Parcelable.Creator<AutoValue_Deeplink>() {
        @Override
        public AutoValue_Deeplink createFromParcel(Parcel in) {
          // Reads exactly the one string that writeToParcel writes, so any added field must be
          // written and read in the same order on both sides.
          return new AutoValue_Deeplink(
              in.readString()
          );
        }

        @Override
        public AutoValue_Deeplink[] newArray(int size) {
          return new AutoValue_Deeplink[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getDeeplinkUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
