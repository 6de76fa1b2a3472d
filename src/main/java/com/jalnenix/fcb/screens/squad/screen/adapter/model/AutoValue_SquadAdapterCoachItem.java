/*
 * Makes the coach row value Parcelable. writeToParcel writes the type id, then the first name,
 * then each nullable field behind an int presence flag. CREATOR reads the same sequence back and
 * passes the values to the super constructor to rebuild the item.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

final class AutoValue_SquadAdapterCoachItem extends $AutoValue_SquadAdapterCoachItem {

  public static final Parcelable.Creator<AutoValue_SquadAdapterCoachItem> CREATOR
      = new Parcelable.Creator<AutoValue_SquadAdapterCoachItem>() {
    @Override
    public AutoValue_SquadAdapterCoachItem createFromParcel(Parcel in) {
      // The class loader is passed to readParcelable so that the FcbImage class can be resolved
      // while unparcelling.
      ClassLoader classLoader = AutoValue_SquadAdapterCoachItem.class.getClassLoader();
      // The read order must mirror writeToParcel exactly. A flag of 0 means a value follows; any
      // other flag gives null and reads nothing more for that field.
      return new AutoValue_SquadAdapterCoachItem(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (FcbImage) in.readParcelable(classLoader) : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_SquadAdapterCoachItem[] newArray(int size) {
      return new AutoValue_SquadAdapterCoachItem[size];
    }
  };

  AutoValue_SquadAdapterCoachItem(
      int type,
      String firstName,
      @Nullable String lastName,
      @Nullable FcbImage topBodyImage,
      @Nullable String profileUrl) {
    super(type, firstName, lastName, topBodyImage, profileUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getType());
    // The first name is written with no presence flag because the getter is marked non-null.
    dest.writeString(getFirstName());
    if (getLastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLastName());
    }
    if (getTopBodyImage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getTopBodyImage(), 0);
    }
    if (getProfileUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getProfileUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
