/*
 * Parcels a person's optional id, name and image strings, each behind an int flag that is 0 when
 * the string follows and 1 when the value is null.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_BackendPerson extends $AutoValue_BackendPerson {

  /**
   * Android looks this field up by name when unparcelling.
   */
  public static final Parcelable.Creator<AutoValue_BackendPerson> CREATOR = new Parcelable.Creator<AutoValue_BackendPerson>() {
    @Override
    public AutoValue_BackendPerson createFromParcel(Parcel in) {
      // Reads flags and strings in the writer's order: id, name, image. For a person with only an
      // id, the parcel holds 0, id, 1, 1 and the result is (id, null, null).
      return new AutoValue_BackendPerson(
          (in.readInt() == 0) ? (String) in.readString() : null,
          (in.readInt() == 0) ? (String) in.readString() : null,
          (in.readInt() == 0) ? (String) in.readString() : null
      );
    }

    @Override
    public AutoValue_BackendPerson[] newArray(int size) {
      return new AutoValue_BackendPerson[size];
    }
  };

  AutoValue_BackendPerson(@Nullable String id, @Nullable String name, @Nullable String image) {
    super(id, name, image);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getId());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImage());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
