/*
 * Carries three badge flags through an Android Parcel as ints, writing 1 for true and 0 for false
 * in the order plus, login, live stream. createFromParcel reads them back in that same order and
 * rebuilds the object through the superclass constructor.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class AutoValue_TeaserBadges extends $AutoValue_TeaserBadges {

  AutoValue_TeaserBadges(
      boolean badgePlus,
      boolean badgeLogin,
      boolean badgeLiveStream) {
    super(badgePlus, badgeLogin, badgeLiveStream);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(badgePlus() ? 1 : 0);
    dest.writeInt(badgeLogin() ? 1 : 0);
    dest.writeInt(badgeLiveStream() ? 1 : 0);
  }

  public static final Parcelable.Creator<AutoValue_TeaserBadges> CREATOR = new Parcelable.Creator<AutoValue_TeaserBadges>() {
    @Override
    public AutoValue_TeaserBadges createFromParcel(Parcel in) {
      // Only an int equal to 1 becomes true; any other value reads back as false. The three reads
      // must stay in write order because the parcel holds no names.
      return new AutoValue_TeaserBadges(
          in.readInt() == 1 ? true : false,
          in.readInt() == 1 ? true : false,
          in.readInt() == 1 ? true : false
      );
    }

    @Override
    public AutoValue_TeaserBadges[] newArray(int size) {
      return new AutoValue_TeaserBadges[size];
    }
  };
}
