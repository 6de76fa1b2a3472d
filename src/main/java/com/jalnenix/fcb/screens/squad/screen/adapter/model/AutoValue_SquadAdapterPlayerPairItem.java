/*
 * Parcels a pair-of-players row. The type id and the first player are written unconditionally, and
 * the second player is written behind a 0/1 presence flag. CREATOR reads the same sequence back.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.screens.squad.SquadPlayerData;

final class AutoValue_SquadAdapterPlayerPairItem extends $AutoValue_SquadAdapterPlayerPairItem {

  public static final Parcelable.Creator<AutoValue_SquadAdapterPlayerPairItem> CREATOR
      = new Parcelable.Creator<AutoValue_SquadAdapterPlayerPairItem>() {
    @Override
    public AutoValue_SquadAdapterPlayerPairItem createFromParcel(Parcel in) {
      ClassLoader classLoader = AutoValue_SquadAdapterPlayerPairItem.class.getClassLoader();
      // Example: a pair with no second player is stored as type, playerOne, 1. On reading, the
      // flag 1 skips readParcelable and leaves playerTwo null.
      return new AutoValue_SquadAdapterPlayerPairItem(
          in.readInt(),
          (SquadPlayerData) in.readParcelable(classLoader),
          in.readInt() == 0 ? (SquadPlayerData) in.readParcelable(classLoader) : null
      );
    }

    @Override
    public AutoValue_SquadAdapterPlayerPairItem[] newArray(int size) {
      return new AutoValue_SquadAdapterPlayerPairItem[size];
    }
  };

  AutoValue_SquadAdapterPlayerPairItem(
      int type,
      SquadPlayerData playerOne,
      @Nullable SquadPlayerData playerTwo) {
    super(type, playerOne, playerTwo);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getType());
    dest.writeParcelable(getPlayerOne(), 0);
    // The flag comes before the data so the reader knows whether to call readParcelable, and it
    // must stay in step with createFromParcel.
    if (getPlayerTwo() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(getPlayerTwo(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
