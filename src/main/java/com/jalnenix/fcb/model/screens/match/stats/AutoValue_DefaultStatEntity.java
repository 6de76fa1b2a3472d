/*
 * Parcels one stat entry: an optional label behind a null flag, the formatted text, then the
 * numeric value and its type as serialized objects. All four are read back in that order.
 */
package com.jalnenix.fcb.model.screens.match.stats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_DefaultStatEntity extends $AutoValue_DefaultStatEntity {
  AutoValue_DefaultStatEntity(
      @Nullable String label,
      String displayedValue,
      Number value,
      StatType type) {
    super(label, displayedValue, value, type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getLabel() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLabel());
    }
    dest.writeString(getDisplayedValue());
    // Number is Serializable, so the concrete subclass survives the round trip; for example, an
    // Integer 57 reads back as an Integer and not as a Float.
    dest.writeSerializable(getValue());
    dest.writeSerializable(getType());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_DefaultStatEntity> CREATOR
      = new Parcelable.Creator<AutoValue_DefaultStatEntity>() {
    @Override
    public AutoValue_DefaultStatEntity createFromParcel(Parcel in) {
      // The label flag is read before the label, mirroring the writer, and each cast assumes the
      // parcel came from writeToParcel above.
      return new AutoValue_DefaultStatEntity(
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          (Number) in.readSerializable(),
          (StatType) in.readSerializable());
    }
    @Override
    public AutoValue_DefaultStatEntity[] newArray(int size) {
      return new AutoValue_DefaultStatEntity[size];
    }
  };

}
