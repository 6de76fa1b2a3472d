/*
 * Parcels a hashtag as its index list followed by its text, and createFromParcel reads the two
 * back in that order.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TwitterHashtagEntity extends $AutoValue_TwitterHashtagEntity {

  public static final Parcelable.Creator<AutoValue_TwitterHashtagEntity> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterHashtagEntity>() {
    @Override
    public AutoValue_TwitterHashtagEntity createFromParcel(Parcel in) {
      return new AutoValue_TwitterHashtagEntity(
          in.readArrayList(AutoValue_TwitterHashtagEntity.class.getClassLoader()),
          in.readString()
      );
    }

    @Override
    public AutoValue_TwitterHashtagEntity[] newArray(int size) {
      return new AutoValue_TwitterHashtagEntity[size];
    }
  };

  AutoValue_TwitterHashtagEntity(
      List<Integer> indices,
      String text
  ) {
    super(indices, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is written with writeList and read with readArrayList, so its Integer elements come
    // back in an ArrayList whatever list type was written.
    dest.writeList(getIndices());
    dest.writeString(getText());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
