/*
 * Makes the card slider module Parcelable. writeToParcel writes the view type as a serializable
 * and the item list with writeList. Each nullable field gets an int marker first, 1 for null and 0
 * for present, and its value follows only when present. createFromParcel reads the same sequence
 * back in the same order.
 */
package com.jalnenix.fcb.model.modules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.homecards.OverviewLinkDocument;

import java.util.ArrayList;
import java.util.List;

final class AutoValue_CardsSliderModule extends $AutoValue_CardsSliderModule {

    AutoValue_CardsSliderModule(
            DelegateViewType delegateViewType,
            @Nullable String cacheKey,
            List<DelegateTypedItem> itemsList,
            @Nullable String category,
            @Nullable OverviewLinkDocument overview,
            @Nullable LinkDocument link) {
        super(delegateViewType, cacheKey, itemsList, category, overview, link);
    }

    public static final Parcelable.Creator<AutoValue_CardsSliderModule> CREATOR
            = new Parcelable.Creator<AutoValue_CardsSliderModule>() {
        @Override
        public AutoValue_CardsSliderModule createFromParcel(Parcel in) {
            // This class's loader is passed to readArrayList and readParcelable so the parceled
            // list elements and link documents can be instantiated.
            ClassLoader classLoader = AutoValue_CardsSliderModule.class.getClassLoader();

            return new AutoValue_CardsSliderModule(
                    (DelegateViewType) in.readSerializable(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (ArrayList) in.readArrayList(classLoader),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? (OverviewLinkDocument) in.readParcelable(classLoader) : null),
                    (in.readInt() == 0 ? (LinkDocument) in.readParcelable(classLoader) : null)
            );
        }

        @Override
        public AutoValue_CardsSliderModule[] newArray(int size) {
            return new AutoValue_CardsSliderModule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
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
        // writeList writes each element by its runtime type, so every item in the list must be
        // something a Parcel can write, such as a Parcelable or a Serializable.
        dest.writeList(getItemsList());
        if (getCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategory());
        }
        if (getOverview() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getOverview(), 0);
        }
        if (getLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getLink(), 0);
        }

    }
}
