/*
 * Writes a coach to a Parcel and rebuilds it in the order id, name, url, head shot, full body
 * image. Id and both images are preceded by an int flag (1 for null, 0 when the value follows),
 * while name and url are written without a flag. Reads in createFromParcel must follow the same
 * order.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TeamCoach extends $AutoValue_TeamCoach {
  AutoValue_TeamCoach(
      String getId,
      String getName,
      String getUrl,
      BackendImage getHeadShotImage,
      BackendImage getFullBodyImage) {
    super(getId, getName, getUrl, getHeadShotImage, getFullBodyImage);
  }

  public static final Parcelable.Creator<AutoValue_TeamCoach> CREATOR = new Parcelable.Creator<AutoValue_TeamCoach>() {
    @Override
    public AutoValue_TeamCoach createFromParcel(Parcel in) {
      ClassLoader cl = AutoValue_TeamCoach.class.getClassLoader();
      // Reads one flag before id but none before name and url. For id null, the stream begins 1,
      // name, url, so the first readInt() consumes the flag and the next two strings are name and
      // url.
      return new AutoValue_TeamCoach(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null,
          in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null);
    }

    @Override
    public AutoValue_TeamCoach[] newArray(int size) {
      return new AutoValue_TeamCoach[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 alone encodes a null id, and 0 is followed by the id string.
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    // Name and url have no flag, matching the two plain readString calls in createFromParcel.
    dest.writeString(getName());
    dest.writeString(getUrl());
    // Each image gets its own flag, so either image can be null independently of the other.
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
