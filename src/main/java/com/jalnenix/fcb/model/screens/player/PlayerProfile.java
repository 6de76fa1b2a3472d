/*
 * Immutable player profile built by create and read through abstract getters, with
 * AutoValue_PlayerProfile supplying the implementation and Parcel format. The properties marked
 * @Nullable are exactly the ones that writer guards with a presence flag. The rest are written
 * unguarded.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem;
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform;

import java.util.List;

@AutoValue
public abstract class PlayerProfile implements Parcelable {

    /**
     * Arguments pass straight through in the order writeToParcel uses. Swapping two of the String
     * parameters silently swaps those fields.
     */
    public static PlayerProfile create(String id,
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
        return new AutoValue_PlayerProfile(id, position, shirtNumber, fullName, socialAccounts, personalInfo, careerRecords, playerShopUrl, playerShopTitle, interview, topBodyPhoto);
    }

    public abstract String getId();

    @Nullable public abstract String getPosition();

    public abstract Integer getShirtNumber();

    public abstract String getFullName();

    /**
     * Holds the backend list element types directly, not the SocialAccount or InfoItem models of
     * this package.
     */
    public abstract List<BackendPlayerSocialMediaPlatform> getSocialAccounts();

    public abstract List<BackendPlayerPersonalInfoItem> getPersonalInfo();

    @Nullable
    public abstract String getCareerRecords();

    @Nullable
    public abstract String getPlayerShopUrl();

    @Nullable
    public abstract String getPlayerShopTitle();

    @Nullable
    public abstract String getInterview();

    @Nullable
    public abstract FcbImage getTopBodyPhoto();

}
