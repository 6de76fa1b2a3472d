/*
 * Parcel support for the players table header, which carries only a view type and the localization
 * key of the stat column's name. Both values are written and read back in the same order.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_PlayersTableHeaderDelegateModel extends $AutoValue_PlayersTableHeaderDelegateModel {

    public static final Parcelable.Creator<AutoValue_PlayersTableHeaderDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_PlayersTableHeaderDelegateModel>() {
        @Override public AutoValue_PlayersTableHeaderDelegateModel createFromParcel(Parcel in) {
            // The view type is read as Serializable and cast back to DelegateViewType before the
            // key string is read, which mirrors writeToParcel.
            return new AutoValue_PlayersTableHeaderDelegateModel(
                (DelegateViewType) in.readSerializable(),
                in.readString()
            );
        }

        @Override public AutoValue_PlayersTableHeaderDelegateModel[] newArray(int size) {
            return new AutoValue_PlayersTableHeaderDelegateModel[size];
        }
    };

    AutoValue_PlayersTableHeaderDelegateModel(
        @NonNull DelegateViewType delegateViewType,
        @NonNull String statNameLocalizationKey
    ) {
        super(delegateViewType, statNameLocalizationKey);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeString(getStatNameLocalizationKey());
    }

    /**
     * No file descriptors are involved, so describeContents reports 0.
     */
    @Override public int describeContents() {
        return 0;
    }

}
