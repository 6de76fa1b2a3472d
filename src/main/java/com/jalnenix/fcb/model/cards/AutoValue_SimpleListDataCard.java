/*
 * Parcelable implementation for a card that holds a view type and a list of typed items.
 * writeToParcel and CREATOR must agree field for field: first the view type as a Serializable,
 * then an int flag, then the list only when it is present.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

import java.util.List;

final class AutoValue_SimpleListDataCard extends $AutoValue_SimpleListDataCard {

    AutoValue_SimpleListDataCard(
            final DelegateViewType delegateViewType,
            final List<DelegateTypedItem> data) {
        super(delegateViewType, data);
    }

    public static final Parcelable.Creator<AutoValue_SimpleListDataCard> CREATOR = new Parcelable.Creator<AutoValue_SimpleListDataCard>() {
        @Override
        public AutoValue_SimpleListDataCard createFromParcel(Parcel in) {
            // The flag is read before the list. A value of 0 means a list follows, and it is read
            // with this class's loader so its element classes resolve. Any other value yields null
            // and reads nothing more.
            return new AutoValue_SimpleListDataCard(
                    (DelegateViewType) in.readSerializable(),
                    in.readInt() == 0 ? (List<DelegateTypedItem>) in.readArrayList(AutoValue_SimpleListDataCard.class.getClassLoader()) : null);
        }

        @Override
        public AutoValue_SimpleListDataCard[] newArray(int size) {
            return new AutoValue_SimpleListDataCard[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        if (getData() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(getData());
        }
    }

}
