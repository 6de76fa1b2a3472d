/*
 * Tagboard header with hashtag, description, avatar and cover strings, carried through an Android
 * Parcel. Each string is written as an int marker, 0 followed by the string or 1 alone for null.
 * CREATOR reads the four markers in the same order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Tagboard extends $AutoValue_Tagboard {

  AutoValue_Tagboard(
      String hashtag,
      String description,
      String avatar,
      String cover) {
    super(hashtag, description, avatar, cover);
  }

  public static final Parcelable.Creator<AutoValue_Tagboard> CREATOR = new Parcelable.Creator<AutoValue_Tagboard>() {
    @Override
    public AutoValue_Tagboard createFromParcel(Parcel in) {
      // Example: hashtag "x" with everything else null is written as 0, "x", 1, 1, 1 and comes
      // back as hashtag "x" and three nulls. Any change to the field list must be mirrored in
      // writeToParcel, or the later fields shift.
      return new AutoValue_Tagboard(
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null));
    }

    @Override
    public AutoValue_Tagboard[] newArray(int size) {
      return new AutoValue_Tagboard[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getHashtag() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHashtag());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getAvatar() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAvatar());
    }
    if (getCover() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCover());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
