/*
 * Writes BackendCommonContent to a Parcel and rebuilds it from one, field by field in a fixed
 * order. Title is written plainly, while author, shortUrl and shortUrlWithHost each get an int
 * flag first: 1 means null and nothing follows, 0 means a string follows. createFromParcel must
 * read in the same order writeToParcel writes.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendCommonContent extends $AutoValue_BackendCommonContent {
  AutoValue_BackendCommonContent(
      String getTitle,
      String getAuthor,
      String getShortUrl,
      String getShortUrlWithHost) {
    super(getTitle, getAuthor, getShortUrl, getShortUrlWithHost);
  }

  public static final Parcelable.Creator<AutoValue_BackendCommonContent> CREATOR = new Parcelable.Creator<AutoValue_BackendCommonContent>() {
    @Override
    public AutoValue_BackendCommonContent createFromParcel(Parcel in) {
      // Title has no flag because writeToParcel writes it unconditionally. For author null and
      // shortUrl "x", the stream reads title, 1, 0, "x", so author becomes null and shortUrl "x".
      return new AutoValue_BackendCommonContent(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_BackendCommonContent[] newArray(int size) {
      return new AutoValue_BackendCommonContent[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    // Flag 1 marks a null author and no string follows. Flag 0 is followed by the value, matching
    // the readInt() == 0 test in createFromParcel.
    if (getAuthor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAuthor());
    }
    if (getShortUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShortUrl());
    }
    if (getShortUrlWithHost() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShortUrlWithHost());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
