/*
 * Parcelable implementation for a card wrapping one AdvertisementItem together with its view type
 * and focus flag. Fields are written and read back in the same order: view type, focus as an int,
 * then the item.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_AdvertisementCard extends $AutoValue_AdvertisementCard {

    public static final Parcelable.Creator<AutoValue_AdvertisementCard> CREATOR = new Parcelable.Creator<AutoValue_AdvertisementCard>() {
        @Override
        public AutoValue_AdvertisementCard createFromParcel(Parcel in) {
            final ClassLoader classLoader = AutoValue_AdvertisementCard.class.getClassLoader();
            // Only the value 1 reads back as focused, mirroring the 1/0 encoding in writeToParcel.
            return new AutoValue_AdvertisementCard(
                    ((DelegateViewType) in.readSerializable()),
                    in.readInt() == 1,
                    (AdvertisementItem) in.readParcelable(classLoader)
            );
        }

        @Override
        public AutoValue_AdvertisementCard[] newArray(int size) {
            return new AutoValue_AdvertisementCard[size];
        }
    };

    AutoValue_AdvertisementCard(DelegateViewType delegateViewType, boolean isCardFocused, AdvertisementItem advertisement) {
        super(delegateViewType, isCardFocused, advertisement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The view type enum travels as a Serializable and is cast back to DelegateViewType on
        // read.
        dest.writeSerializable(getDelegateViewType());
        dest.writeInt(isCardFocused() ? 1 : 0);
        dest.writeParcelable(getAdvertisement(), 0);
    }
}
