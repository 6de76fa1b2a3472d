/*
 * Parcelable implementation for a banner card holding a view type, uuid, name, backend image, link
 * and optional sponsor name. The writer and CREATOR.createFromParcel handle these six fields in
 * the same order. Only the sponsor name carries a presence flag: 0 followed by the string, or 1
 * for null.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendImage;

final class AutoValue_BannerCard extends $AutoValue_BannerCard {

    public static final Parcelable.Creator<AutoValue_BannerCard> CREATOR = new Parcelable.Creator<AutoValue_BannerCard>() {
        @Override
        public AutoValue_BannerCard createFromParcel(Parcel in) {
            // Passing this class's loader lets readParcelable rebuild the BackendImage.
            final ClassLoader classLoader = AutoValue_BannerCard.class.getClassLoader();
            return new AutoValue_BannerCard(
                    ((DelegateViewType) in.readSerializable()),
                    in.readString(),
                    in.readString(),
                    (BackendImage) in.readParcelable(classLoader),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_BannerCard[] newArray(int size) {
            return new AutoValue_BannerCard[size];
        }
    };

    AutoValue_BannerCard(DelegateViewType delegateViewType, String uuid, String name, BackendImage image, String link, String sponsorName) {
        super(delegateViewType, uuid, name, image, link, sponsorName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        dest.writeString(getUuid());
        // name and link are written without flags, so a null value depends on writeString and
        // readString to round-trip it.
        dest.writeString(getName());
        dest.writeParcelable(getImage(), 0);
        dest.writeString(getLink());
        if (getSponsorName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorName());
        }
    }
}
