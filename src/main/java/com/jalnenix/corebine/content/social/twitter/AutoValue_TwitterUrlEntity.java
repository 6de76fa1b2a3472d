/*
 * Writes a Twitter URL entity's indices and three URL strings to a Parcel and rebuilds it from
 * one. CREATOR reads in exactly the order writeToParcel writes: indices list, url, expanded URL,
 * display URL.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TwitterUrlEntity extends $AutoValue_TwitterUrlEntity {

  public static final Parcelable.Creator<AutoValue_TwitterUrlEntity> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterUrlEntity>() {
    @Override
    public AutoValue_TwitterUrlEntity createFromParcel(Parcel in) {
      return new AutoValue_TwitterUrlEntity(
          in.readArrayList(AutoValue_TwitterUrlEntity.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_TwitterUrlEntity[] newArray(int size) {
      return new AutoValue_TwitterUrlEntity[size];
    }
  };

  AutoValue_TwitterUrlEntity(
      List<Integer> indices,
      String url,
      String expandedUrl,
      String displayUrl
  ) {
    super(indices, url, expandedUrl, displayUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getIndices());
    // Unlike the mention and user classes, no presence flag is written here. Null strings rely on
    // Parcel.writeString and readString, which carry null themselves.
    dest.writeString(getUrl());
    dest.writeString(getExpandedUrl());
    dest.writeString(getDisplayUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
