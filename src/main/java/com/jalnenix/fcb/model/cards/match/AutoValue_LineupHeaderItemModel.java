/*
 * Parcels a lineup header row, made of its view type and an int title string resource, and
 * restores it through CREATOR in that order.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_LineupHeaderItemModel extends $AutoValue_LineupHeaderItemModel {
  public static final Parcelable.Creator<AutoValue_LineupHeaderItemModel> CREATOR = new Parcelable.Creator<AutoValue_LineupHeaderItemModel>() {
    @Override
    public AutoValue_LineupHeaderItemModel createFromParcel(Parcel in) {
      return new AutoValue_LineupHeaderItemModel(
          (DelegateViewType)in.readSerializable(),in.readInt()
      );
    }
    @Override
    public AutoValue_LineupHeaderItemModel[] newArray(int size) {
      return new AutoValue_LineupHeaderItemModel[size];
    }
  };

  AutoValue_LineupHeaderItemModel(
      DelegateViewType delegateViewType,
      int titleStringRes) {
    super(delegateViewType, titleStringRes);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    // This is written second because createFromParcel reads it second. As a primitive int it needs
    // no null marker, and swapping the order would make both values misread.
    dest.writeInt(getTitleStringRes());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
