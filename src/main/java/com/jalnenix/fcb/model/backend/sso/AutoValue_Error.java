/*
 * Flattens an Error into a Parcel as the code string followed by a null marker and, when present,
 * the message; CREATOR reads them back in the same order.
 */
package com.jalnenix.fcb.model.backend.sso;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Error extends $AutoValue_Error {

  public static final Parcelable.Creator<AutoValue_Error> CREATOR = new Parcelable.Creator<AutoValue_Error>() {
    @Override
    public AutoValue_Error createFromParcel(Parcel in) {
      return new AutoValue_Error(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Error[] newArray(int size) {
      return new AutoValue_Error[size];
    }
  };

  AutoValue_Error(
      String code,
      String message) {
    super(code, message);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCode());
    // Marker 1 means no message follows; 0 means a string follows.
    if (getMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMessage());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
