/*
 * Parcels one squad player. writeToParcel writes id, position, position name, shirt number, first
 * name, last name and head image in that order, with a null flag before every field except
 * position and first name. CREATOR reads the same sequence back to call the constructor. The head
 * image is a Parcelable FcbImage read with this class's class loader.
 */
package com.jalnenix.fcb.model.screens.squad;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.FcbImage;

final class AutoValue_SquadPlayerModel extends $AutoValue_SquadPlayerModel {

    public static final Parcelable.Creator<AutoValue_SquadPlayerModel> CREATOR = new Parcelable.Creator<AutoValue_SquadPlayerModel>() {
        @Override
        public AutoValue_SquadPlayerModel createFromParcel(Parcel in) {
            ClassLoader cl = AutoValue_SquadPlayerModel.class.getClassLoader();
            // Reads mirror the writes. For example, a player with a null id and a null last name
            // has flag 1 in both slots, and each conditional yields null without reading a string.
            return new AutoValue_SquadPlayerModel(
                    in.readInt() == 0 ? in.readString() : null,
                    (SquadPlayerPosition) in.readSerializable(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (FcbImage) in.readParcelable(cl) : null);
        }

        @Override
        public AutoValue_SquadPlayerModel[] newArray(int size) {
            return new AutoValue_SquadPlayerModel[size];
        }
    };

    AutoValue_SquadPlayerModel(String id,
                               SquadPlayerPosition position,
                               String positionName,
                               String shirtNumber,
                               String firstName,
                               String lastName,
                               FcbImage headImage) {
        super(id, position, positionName, shirtNumber, firstName, lastName, headImage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id may be null here, unlike the id written by the player profile.
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getId());
        }
        // Position is a SquadPlayerPosition enum, written as a Serializable with no flag.
        dest.writeSerializable(getPosition());
        if (getPositionName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPositionName());
        }
        if (getShirtNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getShirtNumber());
        }
        // First name has no flag, so the reader always reads a string at this point.
        dest.writeString(getFirstName());
        if (getLastName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLastName());
        }
        if (getHeadImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getHeadImage(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
