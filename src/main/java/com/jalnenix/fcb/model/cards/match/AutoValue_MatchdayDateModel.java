/*
 * Parcels a matchday date header: the view type, then the title Date behind an int marker. CREATOR
 * restores them in the same order.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

import java.util.Date;

final class AutoValue_MatchdayDateModel extends $AutoValue_MatchdayDateModel {
  public static final Parcelable.Creator<AutoValue_MatchdayDateModel> CREATOR = new Parcelable.Creator<AutoValue_MatchdayDateModel>() {
    @Override
    public AutoValue_MatchdayDateModel createFromParcel(Parcel in) {
      return new AutoValue_MatchdayDateModel(
          (DelegateViewType)in.readSerializable(),in.readInt() == 0 ? (Date) in.readSerializable() : null
      );
    }
    @Override
    public AutoValue_MatchdayDateModel[] newArray(int size) {
      return new AutoValue_MatchdayDateModel[size];
    }
  };

  AutoValue_MatchdayDateModel(
      DelegateViewType delegateViewType,
      Date titleDate) {
    super(delegateViewType, titleDate);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    // The Date is written as a Serializable object. With marker 1 nothing follows and the reader
    // yields a null title date. With marker 0, readSerializable returns the Date, which is cast
    // back.
    if (getTitleDate() == null) {dest.writeInt(1);
    } else {
      dest.writeInt(0);
            dest.writeSerializable(getTitleDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
