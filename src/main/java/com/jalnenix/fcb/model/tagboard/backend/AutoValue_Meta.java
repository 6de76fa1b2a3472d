/*
 * Paging metadata that round-trips through an Android Parcel. writeToParcel writes count, since,
 * before and total in that order, each as a 0 marker plus the value or a lone 1 marker for null.
 * CREATOR reads them back in the same order.
 */
package com.jalnenix.fcb.model.tagboard.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Meta extends $AutoValue_Meta {

  AutoValue_Meta(
      Integer count,
      String since,
      String before,
      Integer total) {
    super(count, since, before, total);
  }

  public static final Parcelable.Creator<AutoValue_Meta> CREATOR = new Parcelable.Creator<AutoValue_Meta>() {
    @Override
    public AutoValue_Meta createFromParcel(Parcel in) {
      // Example: count 5 with since null is written as 0, 5, 1. Reading 0 pulls the serialized 5,
      // and reading 1 yields null without consuming a value, so the next read lands on before's
      // marker.
      return new AutoValue_Meta(
          (in.readInt() == 0 ? (Integer) in.readSerializable() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (String) in.readString() : null),
          (in.readInt() == 0 ? (Integer) in.readSerializable() : null));
    }

    @Override
    public AutoValue_Meta[] newArray(int size) {
      return new AutoValue_Meta[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getCount());
    }
    if (getSince() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSince());
    }
    if (getBefore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getBefore());
    }
    if (getTotal() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getTotal());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
