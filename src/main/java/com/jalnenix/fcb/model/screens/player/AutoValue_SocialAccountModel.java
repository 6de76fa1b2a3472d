/*
 * Parcels a SocialAccountModel as its social type, written as a Serializable, followed by the
 * account link. CREATOR reads the two back in that order to rebuild it.
 */
package com.jalnenix.fcb.model.screens.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.SocialType;

final class AutoValue_SocialAccountModel extends $AutoValue_SocialAccountModel {

    public static final Parcelable.Creator<AutoValue_SocialAccountModel> CREATOR = new Parcelable.Creator<AutoValue_SocialAccountModel>() {
        @Override
        public AutoValue_SocialAccountModel createFromParcel(Parcel in) {
            // The SocialType comes back through readSerializable and is cast. Neither field has a
            // null flag here.
            return new AutoValue_SocialAccountModel(
                    (SocialType) in.readSerializable(),
                    in.readString());
        }

        @Override
        public AutoValue_SocialAccountModel[] newArray(int size) {
            return new AutoValue_SocialAccountModel[size];
        }
    };

    AutoValue_SocialAccountModel(SocialType socialType,
                                 String accountLink) {
        super(socialType, accountLink);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getSocialType());
        dest.writeString(getAccountLink());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
