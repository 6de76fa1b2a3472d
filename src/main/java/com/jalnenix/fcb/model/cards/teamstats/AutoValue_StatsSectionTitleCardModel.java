/*
 * Parcel support for a stats section title. The view type is written as Serializable and the
 * localization key as a string, and CREATOR rebuilds the model from them in that order.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_StatsSectionTitleCardModel extends $AutoValue_StatsSectionTitleCardModel {

    public static final Parcelable.Creator<AutoValue_StatsSectionTitleCardModel> CREATOR = new Parcelable.Creator<AutoValue_StatsSectionTitleCardModel>() {
        @Override public AutoValue_StatsSectionTitleCardModel createFromParcel(Parcel in) {
            // The view type must be read before the key, matching the order writeToParcel uses.
            return new AutoValue_StatsSectionTitleCardModel(
                (DelegateViewType) in.readSerializable(),
                in.readString()
            );
        }

        @Override public AutoValue_StatsSectionTitleCardModel[] newArray(int size) {
            return new AutoValue_StatsSectionTitleCardModel[size];
        }
    };

    AutoValue_StatsSectionTitleCardModel(
        @NonNull DelegateViewType delegateViewType,
        @NonNull String localizationKey
    ) {
        super(delegateViewType, localizationKey);
    }

    /**
     * The flags argument is ignored, because neither field needs any write-time options.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeString(getLocalizationKey());
    }

    @Override public int describeContents() {
        return 0;
    }

}
