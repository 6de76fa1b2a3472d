/*
 * Parcel support for one player's value: playerRef and value are written with no null flags, a
 * string then an int, and CREATOR reads them back in that same order.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import android.os.Parcel;

final class AutoValue_BackendMatchIndividualStatValueRecord extends $AutoValue_BackendMatchIndividualStatValueRecord {
  public static final Creator<AutoValue_BackendMatchIndividualStatValueRecord> CREATOR = new Creator<AutoValue_BackendMatchIndividualStatValueRecord>() {
    @Override public AutoValue_BackendMatchIndividualStatValueRecord createFromParcel(Parcel in) {
      // Order matters: reading the int before the string would misalign the Parcel and corrupt
      // both fields.
      return new AutoValue_BackendMatchIndividualStatValueRecord(
          in.readString(), 
          in.readInt());
    }

    @Override public AutoValue_BackendMatchIndividualStatValueRecord[] newArray(int size) {
      return new AutoValue_BackendMatchIndividualStatValueRecord[size];
    }
  };

  AutoValue_BackendMatchIndividualStatValueRecord(
      @android.support.annotation.NonNull java.lang.String playerRef, 
      int value) {
    super(playerRef, value);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // playerRef is declared @NonNull, so it is written directly without the presence flag the
    // sibling types use.
    dest.writeString(getPlayerRef());
    dest.writeInt(getValue());
  }

  @Override public int describeContents() {
    return 0;
  }
}
