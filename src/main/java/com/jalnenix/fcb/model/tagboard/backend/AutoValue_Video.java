/*
 * Video value carried through an Android Parcel, holding an aspect ratio, thumbnail and image
 * strings, and three video strings. writeToParcel emits the six fields in constructor order, each
 * as an int marker, 0 then the value or 1 alone for null. CREATOR reads them back in that same
 * order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Video extends $AutoValue_Video {

  AutoValue_Video(
      Float aspectRatio,
      String thumbImage,
      String image,
      String smallVideo,
      String mediumVideo,
      String largeVideo) {
    super(aspectRatio, thumbImage, image, smallVideo, mediumVideo, largeVideo);
  }

  public static final Parcelable.Creator<AutoValue_Video> CREATOR = new Parcelable.Creator<AutoValue_Video>() {
    @Override
    public AutoValue_Video createFromParcel(Parcel in) {
      // The aspect ratio is the only non-string field and is read with readSerializable to match
      // writeSerializable. Example: a null aspect ratio and thumbnail "t" write 1, 0, "t". The
      // first argument returns null and the second reads "t", so the image marker comes next.
      return new AutoValue_Video(
          (in.readInt() == 0 ? (Float) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null));
    }

    @Override
    public AutoValue_Video[] newArray(int size) {
      return new AutoValue_Video[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getAspectRatio() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getAspectRatio());
    }
    if (getThumbImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getThumbImage());
    }
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImage());
    }
    if (getSmallVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSmallVideo());
    }
    if (getMediumVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMediumVideo());
    }
    if (getLargeVideo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLargeVideo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
