/*
 * Likes and comments counts that round-trip through an Android Parcel. Each is written as an int
 * marker, 0 then the serialized Integer or 1 alone for null, and CREATOR reads them back in the
 * same order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ServiceMeta extends $AutoValue_ServiceMeta {

  AutoValue_ServiceMeta(
      Integer likes,
      Integer comments) {
    super(likes, comments);
  }

  public static final Parcelable.Creator<AutoValue_ServiceMeta> CREATOR = new Parcelable.Creator<AutoValue_ServiceMeta>() {
    @Override
    public AutoValue_ServiceMeta createFromParcel(Parcel in) {
      // Example: likes null and comments 3 is written as 1, 0, 3. The first read sees 1 and yields
      // null; the second reads 0 and then 3.
      return new AutoValue_ServiceMeta(
          (in.readInt() == 0 ? (Integer) in.readSerializable() : null),
          (in.readInt() == 0 ? (Integer) in.readSerializable() : null));
    }

    @Override
    public AutoValue_ServiceMeta[] newArray(int size) {
      return new AutoValue_ServiceMeta[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getLikes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getLikes());
    }
    if (getComments() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getComments());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
