/*
 * Flattens a goal entry (player name, goal minute, home-side flag) into an Android Parcel and
 * rebuilds it through CREATOR. Both methods must handle the fields in the same order, because a
 * Parcel stores no field names.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GoalItem extends $AutoValue_GoalItem {
  public static final Parcelable.Creator<AutoValue_GoalItem> CREATOR = new Parcelable.Creator<AutoValue_GoalItem>() {
    @Override
    public AutoValue_GoalItem createFromParcel(Parcel in) {
      return new AutoValue_GoalItem(
          in.readString(),in.readString(),in.readInt() == 1
      );
    }
    @Override
    public AutoValue_GoalItem[] newArray(int size) {
      return new AutoValue_GoalItem[size];
    }
  };

  AutoValue_GoalItem(
      String playerName,
      String goalMinute,
      boolean isHomeTeam) {
    super(playerName, goalMinute, isHomeTeam);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPlayerName());
    dest.writeString(getGoalMinute());
    // The flag travels as an int, 1 for true and 0 for false, which createFromParcel turns back
    // with == 1.
    dest.writeInt(isHomeTeam() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
