/*
 * Parcelable implementation for a card defined only by its view type, which writeToParcel stores
 * as a single Serializable and createFromParcel casts back to DelegateViewType.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_SimpleCard extends $AutoValue_SimpleCard {

    public static final Parcelable.Creator<AutoValue_SimpleCard> CREATOR = new Parcelable.Creator<AutoValue_SimpleCard>() {
        @Override
        public AutoValue_SimpleCard createFromParcel(Parcel in) {
            return new AutoValue_SimpleCard(
                    ((DelegateViewType) in.readSerializable())
            );
        }

        @Override
        public AutoValue_SimpleCard[] newArray(int size) {
            // Returns a sized array for the Parcelable framework to fill; every slot starts as
            // null.
            return new AutoValue_SimpleCard[size];
        }
    };

    AutoValue_SimpleCard(DelegateViewType delegateViewType) {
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
