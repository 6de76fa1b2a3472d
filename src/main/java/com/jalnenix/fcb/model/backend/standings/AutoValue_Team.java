/*
 * Writes a Team to a Parcel as its four name strings followed by a marker and the emblem, and
 * reads them back in the same order through CREATOR.
 */
package com.jalnenix.fcb.model.backend.standings;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Team extends $AutoValue_Team {

  public static final Parcelable.Creator<AutoValue_Team> CREATOR = new Parcelable.Creator<AutoValue_Team>() {
    @Override
    public AutoValue_Team createFromParcel(Parcel in) {
      // Needed so readParcelable can resolve the concrete Emblem class.
      ClassLoader classLoader = AutoValue_Team.class.getClassLoader();
      return new AutoValue_Team(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (Emblem) in.readParcelable(classLoader) : null
      );
    }

    @Override
    public AutoValue_Team[] newArray(int size) {
      return new AutoValue_Team[size];
    }
  };

  AutoValue_Team(
      String id,
      String name,
      String nameMedium,
      String nameShort,
      Emblem emblem) {
    super(id, name, nameMedium, nameShort, emblem);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The four strings go without null markers because the constructor already guarantees they are
    // non-null.
    dest.writeString(getId());
    dest.writeString(getName());
    dest.writeString(getNameMedium());
    dest.writeString(getNameShort());
    // Marker 1 means no emblem follows; 0 means a nested Parcelable does.
    if (getEmblem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getEmblem(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
