/*
 * Parcels a lineup as two team names followed by two player lists, and rebuilds it in the same
 * order. The lists go through writeList, and readArrayList uses this class's loader so the element
 * classes can be resolved when they are read back.
 */
package com.jalnenix.fcb.model.screens.match.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;

import java.util.List;

final class AutoValue_Lineup extends $AutoValue_Lineup {
  AutoValue_Lineup(
      String bayernDisplayName,
      String opponentTeamName,
      List<LineupPlayerItem> bayernLineup,
      List<LineupPlayerItem> opponentLineup) {
    super(bayernDisplayName, opponentTeamName, bayernLineup, opponentLineup);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getBayernDisplayName());
    dest.writeString(getOpponentTeamName());
    dest.writeList(getBayernLineup());
    dest.writeList(getOpponentLineup());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Lineup> CREATOR
      = new Parcelable.Creator<AutoValue_Lineup>() {
    @Override
    public AutoValue_Lineup createFromParcel(Parcel in) {
      // A loader that can see the app's own classes is needed to instantiate the LineupPlayerItem
      // entries recorded by writeList.
      ClassLoader classLoader = AutoValue_Lineup.class.getClassLoader();
      // Calls the constructor directly, so the restored lists are the ArrayLists from
      // readArrayList rather than the read-only views that Lineup.create builds.
      return new AutoValue_Lineup(
          in.readString(),
          in.readString(),
          in.readArrayList(classLoader),
          in.readArrayList(classLoader));
    }
    @Override
    public AutoValue_Lineup[] newArray(int size) {
      return new AutoValue_Lineup[size];
    }
  };

}
