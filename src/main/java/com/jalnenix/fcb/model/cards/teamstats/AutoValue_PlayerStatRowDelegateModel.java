/*
 * Parcel support for a player stat row. It writes the view type, the optional player image, the
 * name, the optional player number and the stat value, and CREATOR reads them back in that order.
 * The two nullable fields round-trip as null, because Parcel marks null for both Parcelable and
 * String values.
 */
package com.jalnenix.fcb.model.cards.teamstats;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.FcbImage;

final class AutoValue_PlayerStatRowDelegateModel extends $AutoValue_PlayerStatRowDelegateModel {

    public static final Parcelable.Creator<AutoValue_PlayerStatRowDelegateModel> CREATOR = new Parcelable.Creator<AutoValue_PlayerStatRowDelegateModel>() {
        @Override public AutoValue_PlayerStatRowDelegateModel createFromParcel(Parcel in) {
            return new AutoValue_PlayerStatRowDelegateModel(
                (DelegateViewType) in.readSerializable(),
                (FcbImage) in.readParcelable(AutoValue_PlayerStatRowDelegateModel.class.getClassLoader()),
                in.readString(),
                in.readString(),
                in.readString()
            );
        }

        @Override public AutoValue_PlayerStatRowDelegateModel[] newArray(int size) {
            return new AutoValue_PlayerStatRowDelegateModel[size];
        }
    };

    /**
     * playerImage and playerNumber may be null; the other three are annotated non-null.
     */
    AutoValue_PlayerStatRowDelegateModel(
        @NonNull DelegateViewType delegateViewType,
        @android.support.annotation.Nullable FcbImage playerImage,
        @NonNull String playerName,
        @android.support.annotation.Nullable String playerNumber,
        @NonNull String statValue
    ) {
        super(delegateViewType, playerImage, playerName, playerNumber, statValue);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // writeParcelable and writeString both accept null and record it in the parcel, which
        // keeps the nullable image and number safe to write.
        dest.writeParcelable(getPlayerImage(), 0);
        dest.writeString(getPlayerName());
        dest.writeString(getPlayerNumber());
        dest.writeString(getStatValue());
    }

    @Override public int describeContents() {
        return 0;
    }

}
