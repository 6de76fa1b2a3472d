/*
 * Makes the phase-divider model Parcelable. Its only state is the view type, which writeToParcel
 * stores with writeSerializable and CREATOR reads back with readSerializable before passing it
 * through the constructor to the generated superclass.
 */
package com.jalnenix.fcb.model.cards.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_PhaseDividerDelegateModel extends $AutoValue_PhaseDividerDelegateModel {
    public static final Parcelable.Creator<AutoValue_PhaseDividerDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_PhaseDividerDelegateModel>() {

        @Override
        public AutoValue_PhaseDividerDelegateModel createFromParcel(Parcel source) {
            // Only one value is stored, so there is no presence flag and no class loader.
            return new AutoValue_PhaseDividerDelegateModel(
                    (DelegateViewType) source.readSerializable()
            );
        }

        @Override
        public AutoValue_PhaseDividerDelegateModel[] newArray(int size) {
            return new AutoValue_PhaseDividerDelegateModel[size];
        }

    };

    AutoValue_PhaseDividerDelegateModel(
            final DelegateViewType getDelegateViewType) {
        super(
                getDelegateViewType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.getDelegateViewType());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
