/*
 * Parcels a half-time row that carries only its view type. writeToParcel stores it as a
 * Serializable, and CREATOR casts it back to DelegateViewType.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_HalfTimeDelegateModel extends $AutoValue_HalfTimeDelegateModel {
  public static final Parcelable.Creator<AutoValue_HalfTimeDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_HalfTimeDelegateModel>() {
    @Override
    public AutoValue_HalfTimeDelegateModel createFromParcel(Parcel in) {
      return new AutoValue_HalfTimeDelegateModel(
          (DelegateViewType)in.readSerializable()
      );
    }
    @Override
    public AutoValue_HalfTimeDelegateModel[] newArray(int size) {
      return new AutoValue_HalfTimeDelegateModel[size];
    }
  };

  AutoValue_HalfTimeDelegateModel(
      DelegateViewType delegateViewType) {
    super(delegateViewType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        // The single value is written without a null marker, so the reader calls readSerializable
        // with no flag check.
        dest.writeSerializable(getDelegateViewType());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
