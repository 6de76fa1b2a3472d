/*
 * Writes a player to a Parcel and rebuilds it in the order id, name, position, number, shirt
 * number, url, head shot, full body image. Name is the only field written without a flag. Every
 * other field is preceded by an int flag, 1 for null with nothing after it and 0 followed by the
 * value. createFromParcel mirrors this order exactly.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TeamPlayer extends $AutoValue_TeamPlayer {
  AutoValue_TeamPlayer(
      String getId,
      String getName,
      String getPosition,
      String getNumber,
      Integer getShirtNumber,
      String getUrl,
      BackendImage getHeadShotImage,
      BackendImage getFullBodyImage) {
    super(getId, getName, getPosition, getNumber, getShirtNumber, getUrl, getHeadShotImage, getFullBodyImage);
  }

  public static final Parcelable.Creator<AutoValue_TeamPlayer> CREATOR = new Parcelable.Creator<AutoValue_TeamPlayer>() {
    @Override
    public AutoValue_TeamPlayer createFromParcel(Parcel in) {
      ClassLoader cl = AutoValue_TeamPlayer.class.getClassLoader();
      // Seven readInt() flag checks surround the one plain name read. Adding a field means adding
      // a matching write and read at the same position.
      return new AutoValue_TeamPlayer(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (java.lang.Integer) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null,
          in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null);
    }

    @Override
    public AutoValue_TeamPlayer[] newArray(int size) {
      return new AutoValue_TeamPlayer[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 alone means a null id, and 0 is followed by the id string.
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    // Name has no flag, so it is read directly by the second argument in createFromParcel.
    dest.writeString(getName());
    if (getPosition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPosition());
    }
    if (getNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNumber());
    }
    // Shirt number is an Integer written as a Serializable. For 10 the stream holds 0 then the
    // serialized Integer, and for null it holds only 1.
    if (getShirtNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getShirtNumber());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
    // The images are written last, each with its own flag and flags 0 for writeParcelable,
    // matching the final two reads.
    if (getHeadShotImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getHeadShotImage(), 0);
    }
    if (getFullBodyImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getFullBodyImage(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
