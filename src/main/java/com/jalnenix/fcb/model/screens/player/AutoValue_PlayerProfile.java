/*
 * Turns a PlayerProfile into a Parcel and back. writeToParcel emits the eleven properties in
 * constructor order and puts an int flag before each @Nullable one. CREATOR's createFromParcel
 * consumes the same sequence to call the constructor, so the two sides must change together. The
 * lists and the photo are read with this class's class loader.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem;
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform;

import java.util.List;

final class AutoValue_PlayerProfile extends $AutoValue_PlayerProfile {

    public static final Parcelable.Creator<AutoValue_PlayerProfile> CREATOR = new Parcelable.Creator<AutoValue_PlayerProfile>() {
        @Override
        public AutoValue_PlayerProfile createFromParcel(Parcel in) {
            // The class loader lets readArrayList and readParcelable build the list elements and
            // the FcbImage, which are app types and not framework ones.
            ClassLoader cl = AutoValue_PlayerProfile.class.getClassLoader();
            // Arguments follow the write order exactly. Inserting or reordering one read shifts
            // every later value onto the wrong field.
            return new AutoValue_PlayerProfile(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    (Integer) in.readSerializable(),
                    in.readString(),
                    in.readArrayList(cl),
                    in.readArrayList(cl),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? (FcbImage) in.readParcelable(cl) : null);
        }

        @Override
        public AutoValue_PlayerProfile[] newArray(int size) {
            return new AutoValue_PlayerProfile[size];
        }
    };

    AutoValue_PlayerProfile(String id,
                            String position,
                            Integer shirtNumber,
                            String fullName,
                            List<BackendPlayerSocialMediaPlatform> socialAccounts,
                            List<BackendPlayerPersonalInfoItem> personalInfo,
                            String careerRecords,
                            String playerShopUrl,
                            String playerShopTitle,
                            String interview,
                            FcbImage topBodyPhoto) {
        super(id, position, shirtNumber, fullName, socialAccounts, personalInfo, careerRecords, playerShopUrl, playerShopTitle, interview, topBodyPhoto);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        // Flag 1 means null and 0 means a string follows. For example, a null position writes only
        // 1, and the reader returns null without consuming a string.
        if (getPosition() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPosition());
        }
        // Shirt number, full name and the two lists have no presence flag, unlike the @Nullable
        // fields around them.
        dest.writeSerializable(getShirtNumber());
        dest.writeString(getFullName());
        dest.writeList(getSocialAccounts());
        dest.writeList(getPersonalInfo());
        if (getCareerRecords() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCareerRecords());
        }
        if (getPlayerShopUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPlayerShopUrl());
        }
        if (getPlayerShopTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPlayerShopTitle());
        }
        if (getInterview() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getInterview());
        }
        // The photo uses the same 1/0 flag, then writeParcelable with flags 0. On the read side it
        // is cast back to FcbImage.
        if (getTopBodyPhoto() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTopBodyPhoto(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
