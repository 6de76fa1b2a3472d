/*
 * Parcels the home/away switch row: the view type, both team display names and which side is
 * selected. CREATOR reads them back in the order they were written.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_LineupTeamSwitchItemModel extends $AutoValue_LineupTeamSwitchItemModel {
  public static final Parcelable.Creator<AutoValue_LineupTeamSwitchItemModel> CREATOR = new Parcelable.Creator<AutoValue_LineupTeamSwitchItemModel>() {
    @Override
    public AutoValue_LineupTeamSwitchItemModel createFromParcel(Parcel in) {
      return new AutoValue_LineupTeamSwitchItemModel(
          (DelegateViewType)in.readSerializable(),in.readString(),in.readString(),in.readInt() == 1
      );
    }
    @Override
    public AutoValue_LineupTeamSwitchItemModel[] newArray(int size) {
      return new AutoValue_LineupTeamSwitchItemModel[size];
    }
  };

  AutoValue_LineupTeamSwitchItemModel(
      DelegateViewType delegateViewType,
      String homeTeamDisplayName,
      String awayTeamDisplayName,
      boolean isHomeSelected) {
    super(delegateViewType, homeTeamDisplayName, awayTeamDisplayName, isHomeSelected);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    // The names go through writeString with no marker. Parcel records a null string itself, so
    // readString returns null for a missing name.
    dest.writeString(getHomeTeamDisplayName());
    dest.writeString(getAwayTeamDisplayName());
    // Selection is stored as 1 when the home team is selected and 0 otherwise, and
    // createFromParcel compares it with 1.
    dest.writeInt(isHomeSelected() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
