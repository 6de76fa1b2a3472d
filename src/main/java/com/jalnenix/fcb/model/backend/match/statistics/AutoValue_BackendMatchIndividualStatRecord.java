/*
 * Parcel support for an individual stat record: writeToParcel flattens id, name, type and the
 * values list into a Parcel, and CREATOR rebuilds an equal record by reading the same fields back
 * in the same order. Each field is preceded by an int flag. The flag is 0 when a value follows and
 * 1 when the field was null and nothing follows, so the two methods must stay in step field by
 * field.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchIndividualStatRecord extends $AutoValue_BackendMatchIndividualStatRecord {
  public static final Creator<AutoValue_BackendMatchIndividualStatRecord> CREATOR = new Creator<AutoValue_BackendMatchIndividualStatRecord>() {
    // Reads four flag-and-value pairs in declaration order. For example, id "12" with name null is
    // written as 0, "12", 1 and read back as "12" and null. The class loader lets readArrayList
    // resolve the Parcelable element class of the values list.
    @Override public AutoValue_BackendMatchIndividualStatRecord createFromParcel(Parcel in) {
      return new AutoValue_BackendMatchIndividualStatRecord(
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue>) in.readArrayList(AutoValue_BackendMatchIndividualStatRecord.class.getClassLoader()) : null);
    }

    @Override public AutoValue_BackendMatchIndividualStatRecord[] newArray(int size) {
      return new AutoValue_BackendMatchIndividualStatRecord[size];
    }
  };

  AutoValue_BackendMatchIndividualStatRecord(
      @android.support.annotation.Nullable java.lang.String id, 
      @android.support.annotation.Nullable java.lang.String name, 
      @android.support.annotation.Nullable java.lang.String type, 
      @android.support.annotation.Nullable java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue> values) {
    super(id, name, type, values);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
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
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getValues() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(getValues());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
