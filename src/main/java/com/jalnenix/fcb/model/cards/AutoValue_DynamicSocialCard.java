/*
 * Parcelable implementation for a social card holding a view type and one boolean, isMiaSanMia.
 * The view type is written as a Serializable and the boolean as 1 or 0, and createFromParcel reads
 * them back in that order.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_DynamicSocialCard extends $AutoValue_DynamicSocialCard {

    public static final Parcelable.Creator<AutoValue_DynamicSocialCard> CREATOR = new Parcelable.Creator<AutoValue_DynamicSocialCard>() {
        @Override
        public AutoValue_DynamicSocialCard createFromParcel(Parcel in) {
            // Only 1 decodes to true, so a flag written as 0 reads back false.
            return new AutoValue_DynamicSocialCard(
                    ((DelegateViewType) in.readSerializable()),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_DynamicSocialCard[] newArray(int size) {
            return new AutoValue_DynamicSocialCard[size];
        }
    };

    AutoValue_DynamicSocialCard(DelegateViewType delegateViewType, boolean isMiaSanMia) {
        super(delegateViewType, isMiaSanMia);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeInt(isMiaSanMia() ? 1 : 0);
    }
}
