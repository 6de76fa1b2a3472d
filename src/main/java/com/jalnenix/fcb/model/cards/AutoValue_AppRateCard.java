/*
 * Parcelable implementation for an app-rating card that carries nothing but its view type; the
 * parcel holds that one Serializable value.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_AppRateCard extends $AutoValue_AppRateCard {

    public static final Parcelable.Creator<AutoValue_AppRateCard> CREATOR = new Parcelable.Creator<AutoValue_AppRateCard>() {
        @Override
        public AutoValue_AppRateCard createFromParcel(Parcel in) {
            return new AutoValue_AppRateCard(
                    ((DelegateViewType) in.readSerializable())
            );
        }

        @Override
        public AutoValue_AppRateCard[] newArray(int size) {
            return new AutoValue_AppRateCard[size];
        }
    };

    AutoValue_AppRateCard(DelegateViewType delegateViewType) {
        super(delegateViewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
    }
}
