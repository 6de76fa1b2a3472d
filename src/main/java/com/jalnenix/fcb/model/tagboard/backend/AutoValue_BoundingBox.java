/*
 * Concrete bounding box that can travel through an Android Parcel. writeToParcel writes the type
 * and then the coordinates. Each field is an int marker, either 0 followed by the value or 1 alone
 * for null. CREATOR reads the markers back in the same order to rebuild an instance.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BoundingBox extends $AutoValue_BoundingBox {

  AutoValue_BoundingBox(
      String type,
      List<Float> coordinates) {
    super(type, coordinates);
  }

  public static final Parcelable.Creator<AutoValue_BoundingBox> CREATOR = new Parcelable.Creator<AutoValue_BoundingBox>() {
    @Override
    public AutoValue_BoundingBox createFromParcel(Parcel in) {
      // Each argument reads its marker before its value, so the argument order must match the
      // write order in writeToParcel. For a null type the stream holds only the 1, and readString
      // is never called.
      return new AutoValue_BoundingBox(
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (List<Float>) in.readArrayList(AutoValue_BoundingBox.class.getClassLoader()) : null));
    }

    @Override
    public AutoValue_BoundingBox[] newArray(int size) {
      return new AutoValue_BoundingBox[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getСoordinates() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getСoordinates());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
