/*
 * Metadata record of version, dev flag, source and featured source that round-trips through an
 * Android Parcel. Each field is an int marker, 0 then its value or 1 alone for null. The Integer
 * and Boolean go through serialization and the strings through writeString.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TgbMeta extends $AutoValue_TgbMeta {

  AutoValue_TgbMeta(
      Integer version,
      Boolean isDev,
      String source,
      String featuredSource) {
    super(version, isDev, source, featuredSource);
  }

  public static final Parcelable.Creator<AutoValue_TgbMeta> CREATOR = new Parcelable.Creator<AutoValue_TgbMeta>() {
    @Override
    public AutoValue_TgbMeta createFromParcel(Parcel in) {
      // Reading must follow the write order exactly. A null isDev writes only the 1, so the
      // Boolean is restored as null rather than false.
      return new AutoValue_TgbMeta(
          (in.readInt() == 0 ? (Integer) in.readSerializable() : null),
          (in.readInt() == 0 ? (Boolean) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null));
    }

    @Override
    public AutoValue_TgbMeta[] newArray(int size) {
      return new AutoValue_TgbMeta[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getVersion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getVersion());
    }
    if (getIsDev() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getIsDev());
    }
    if (getSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSource());
    }
    if (getFeaturedSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFeaturedSource());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the four fields holds a file descriptor.
    return 0;
  }

}
