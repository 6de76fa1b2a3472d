/*
 * Flattens a Twitter user into a Parcel and restores it, with writeToParcel and CREATOR walking
 * the seven fields in the same order. The four nullable fields (id, both profile image URLs and
 * url) each get a leading int flag. Name and screen name are written as plain strings, and
 * verified as an int.
 */
package com.jalnenix.corebine.content.social.twitter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TwitterUser extends $AutoValue_TwitterUser {

  public static final Parcelable.Creator<AutoValue_TwitterUser> CREATOR
      = new Parcelable.Creator<AutoValue_TwitterUser>() {
    @Override
    public AutoValue_TwitterUser createFromParcel(Parcel in) {
      return new AutoValue_TwitterUser(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_TwitterUser[] newArray(int size) {
      return new AutoValue_TwitterUser[size];
    }
  };

  AutoValue_TwitterUser(
      String id,
      String name,
      String profileImageUrl,
      String profileImageUrlHttps,
      String screenName,
      String url,
      boolean verified
  ) {
    super(id, name, profileImageUrl, profileImageUrlHttps, screenName, url, verified);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 alone marks a null id, while flag 0 is followed by the string. For example, id "42"
    // writes 0 then "42"; the reader sees 0 and reads "42".
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    // name has no flag, so it must stay in the slot of the plain readString that is second in
    // createFromParcel.
    dest.writeString(getName());
    if (getProfileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getProfileImageUrl());
    }
    if (getProfileImageUrlHttps() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getProfileImageUrlHttps());
    }
    dest.writeString(getScreenName());
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
    dest.writeInt(isVerified() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
