/*
 * Parcels a TagboardSliderModule as four values in a fixed order: the view type as a Serializable,
 * the optional cache key behind a presence marker, the tagboard id and the card list. CREATOR
 * reads them back in that order and passes them to the constructor.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.TagboardCard;

import java.util.List;

final class AutoValue_TagboardSliderModule extends $AutoValue_TagboardSliderModule {

    public static final Creator<AutoValue_TagboardSliderModule> CREATOR = new Creator<AutoValue_TagboardSliderModule>() {
        @Override
        public AutoValue_TagboardSliderModule createFromParcel(Parcel in) {
            DelegateViewType delegateViewType = (DelegateViewType) in.readSerializable();
            String cacheKey = null;
            // Marker 0 means a key follows. Marker 1, written for a null key, leaves cacheKey null
            // and nothing more is read for it.
            if (in.readInt() == 0) {
                cacheKey = in.readString();
            }
            String tagboardId = in.readString();
            ClassLoader classLoader = AutoValue_TagboardSliderModule.class.getClassLoader();
            // The class loader lets the TagboardCard elements of the list be resolved when they
            // are read back.
            List<TagboardCard> cards = in.readArrayList(classLoader);

            return new AutoValue_TagboardSliderModule(delegateViewType, cacheKey, tagboardId, cards);
        }

        @Override
        public AutoValue_TagboardSliderModule[] newArray(int size) {
            return new AutoValue_TagboardSliderModule[size];
        }
    };

    AutoValue_TagboardSliderModule(DelegateViewType delegateViewType, String cacheKey, String tagboardId, List<TagboardCard> cards)
    {
        super(delegateViewType, cacheKey, tagboardId, cards);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        if (getCacheKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCacheKey());
        }
        dest.writeString(getTagboardId());
        dest.writeList(getCards());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
