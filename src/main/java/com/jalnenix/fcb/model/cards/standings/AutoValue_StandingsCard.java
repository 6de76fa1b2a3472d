/*
 * Makes a standings card parcelable so it can be passed in a Bundle or Intent. writeToParcel
 * writes the view type, the standing and the group position, and CREATOR reads them back in that
 * same order to rebuild the card.
 */
package com.jalnenix.fcb.model.cards.standings;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.screens.standing.Standing;

final class AutoValue_StandingsCard extends $AutoValue_StandingsCard {

    public static final Parcelable.Creator<AutoValue_StandingsCard> CREATOR = new Parcelable.Creator<AutoValue_StandingsCard>() {
        // Reads fields in exactly the order writeToParcel writes them, so changing one side alone
        // would misread the parcel. The Standing is loaded with this class's class loader so its
        // Parcelable class can be found.
        @Override public AutoValue_StandingsCard createFromParcel(Parcel in) {
            return new AutoValue_StandingsCard(
                (DelegateViewType) in.readSerializable(),
                (Standing) in.readParcelable(AutoValue_StandingsCard.class.getClassLoader()),
                in.readInt()
            );
        }

        @Override public AutoValue_StandingsCard[] newArray(int size) {
            return new AutoValue_StandingsCard[size];
        }
    };

    AutoValue_StandingsCard(
        @NonNull DelegateViewType delegateViewType,
        @NonNull Standing standing,
        int groupPosition
    ) {
        super(delegateViewType, standing, groupPosition);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // The nested Standing is written with flags 0, so the flags passed to this method are not
        // forwarded to it.
        dest.writeParcelable(getStanding(), 0);
        dest.writeInt(getGroupPosition());
    }

    /**
     * No file descriptors are written, so this reports no special contents.
     */
    @Override public int describeContents() {
        return 0;
    }

}
