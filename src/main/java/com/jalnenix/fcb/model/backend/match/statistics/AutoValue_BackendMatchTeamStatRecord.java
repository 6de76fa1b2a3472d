/*
 * Parcel support for one team stat record: id, name and type are written as flag-prefixed strings,
 * and the home/away values as a flag-prefixed nested Parcelable, with 0 meaning present and 1
 * meaning null. CREATOR reads the four fields in the same order, so any field added to
 * writeToParcel must be read at the same position.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchTeamStatRecord extends $AutoValue_BackendMatchTeamStatRecord {
  public static final Creator<AutoValue_BackendMatchTeamStatRecord> CREATOR = new Creator<AutoValue_BackendMatchTeamStatRecord>() {
    @Override public AutoValue_BackendMatchTeamStatRecord createFromParcel(Parcel in) {
      // Example: id "poss", name "Possession", type null and values 55/45 are written as 0,
      // "poss", 0, "Possession", 1, 0 and then the nested pair, which reads back as a record with
      // a null type.
      return new AutoValue_BackendMatchTeamStatRecord(
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (java.lang.String) in.readString() : null, 
          in.readInt() == 0 ? (com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatValue) in.readParcelable(AutoValue_BackendMatchTeamStatRecord.class.getClassLoader()) : null);
    }

    @Override public AutoValue_BackendMatchTeamStatRecord[] newArray(int size) {
      return new AutoValue_BackendMatchTeamStatRecord[size];
    }
  };

  AutoValue_BackendMatchTeamStatRecord(
      @android.support.annotation.Nullable java.lang.String id, 
      @android.support.annotation.Nullable java.lang.String name, 
      @android.support.annotation.Nullable java.lang.String type, 
      @android.support.annotation.Nullable com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatValue values) {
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
      // After its class name, the nested value contributes just two ints, home then away.
      dest.writeParcelable(getValues(), 0);
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
