/*
 * Parcels a standings title as its view type, string resource id and live flag, and reads them
 * back in the same order.
 */
package com.jalnenix.fcb.model.screens.match.standings;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_StandingsTitleItem extends $AutoValue_StandingsTitleItem {
  /**
   * Receives its view type from StandingsTitleItem.create, which always supplies TITLE.
   */
  AutoValue_StandingsTitleItem(
      DelegateViewType delegateViewType,
      int titleStringRes,
      boolean isLive) {
    super(delegateViewType, titleStringRes, isLive);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The view type enum goes through Java serialization, which restores the same enum constant on
    // read.
    dest.writeSerializable(getDelegateViewType());
    dest.writeInt(getTitleStringRes());
    // The boolean becomes 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(isLive() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_StandingsTitleItem> CREATOR
      = new Parcelable.Creator<AutoValue_StandingsTitleItem>() {
    @Override
    public AutoValue_StandingsTitleItem createFromParcel(Parcel in) {
      return new AutoValue_StandingsTitleItem(
          (DelegateViewType) in.readSerializable(),
          in.readInt(),
          in.readInt() == 1);
    }
    @Override
    public AutoValue_StandingsTitleItem[] newArray(int size) {
      return new AutoValue_StandingsTitleItem[size];
    }
  };

}
