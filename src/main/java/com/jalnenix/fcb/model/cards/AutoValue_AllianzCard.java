/*
 * Parcelable implementation for a card whose only state is its view type, which is written as a
 * Serializable and cast back to DelegateViewType in createFromParcel.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_AllianzCard extends $AutoValue_AllianzCard {

    public static final Parcelable.Creator<AutoValue_AllianzCard> CREATOR = new Parcelable.Creator<AutoValue_AllianzCard>() {
        @Override
        public AutoValue_AllianzCard createFromParcel(Parcel in) {
            return new AutoValue_AllianzCard(
                    ((DelegateViewType) in.readSerializable())
            );
        }

        @Override
        public AutoValue_AllianzCard[] newArray(int size) {
            return new AutoValue_AllianzCard[size];
        }
    };

    /**
     * The constructor is package-private, so instances come from CREATOR or from code in this
     * package.
     */
    AutoValue_AllianzCard(DelegateViewType delegateViewType) {
        super(delegateViewType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    }
}
