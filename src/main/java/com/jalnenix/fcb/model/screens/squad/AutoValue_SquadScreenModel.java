/*
 * Parcels the squad screen content as an optional coach item followed by the player list. CREATOR
 * reads both back in that order, using this class's class loader so the Parcelable coach item and
 * the list elements can be rebuilt.
 */
package com.jalnenix.fcb.model.screens.squad;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadAdapterCoachItem;

import java.util.List;

final class AutoValue_SquadScreenModel extends $AutoValue_SquadScreenModel {

    public static final Parcelable.Creator<AutoValue_SquadScreenModel> CREATOR = new Parcelable.Creator<AutoValue_SquadScreenModel>() {
        @Override
        public AutoValue_SquadScreenModel createFromParcel(Parcel in) {
            ClassLoader cl = AutoValue_SquadScreenModel.class.getClassLoader();
            return new AutoValue_SquadScreenModel(
                    in.readInt() == 0 ? (SquadAdapterCoachItem) in.readParcelable(cl) : null,
                    in.readArrayList(cl));
        }

        @Override
        public AutoValue_SquadScreenModel[] newArray(int size) {
            return new AutoValue_SquadScreenModel[size];
        }
    };

    AutoValue_SquadScreenModel(SquadAdapterCoachItem coachItem,
                               List<SquadPlayerData> players) {
        super(coachItem, players);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getCoachItem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getCoachItem(), 0);
        }
        // The player list has no null flag. Its SquadPlayerData entries are written as list
        // elements and read back through readArrayList.
        dest.writeList(getPlayers());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
