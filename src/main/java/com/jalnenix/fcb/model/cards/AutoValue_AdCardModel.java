/*
 * Parcelable implementation for an ad card holding a view type, a uuid, three optional texts, an
 * advertisement item and an optional sponsor name. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Each nullable string is preceded by an int flag: 0 when a
 * value follows and 1 when it is null.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateViewType;

final class AutoValue_AdCardModel extends $AutoValue_AdCardModel {

    public static final Parcelable.Creator<AutoValue_AdCardModel> CREATOR = new Parcelable.Creator<AutoValue_AdCardModel>() {
        @Override
        public AutoValue_AdCardModel createFromParcel(Parcel in) {
            // The class's own loader is passed so readParcelable can resolve the AdvertisementItem
            // class when unparcelling.
            final ClassLoader classLoader = AutoValue_AdCardModel.class.getClassLoader();
            // Each ternary reads the flag first and reads the string only on 0, matching the
            // flag-then-value pairs that writeToParcel emits.
            return new AutoValue_AdCardModel(
                    ((DelegateViewType) in.readSerializable()),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (AdvertisementItem) in.readParcelable(classLoader),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_AdCardModel[] newArray(int size) {
            return new AutoValue_AdCardModel[size];
        }
    };

    AutoValue_AdCardModel(DelegateViewType delegateViewType, String uuid, String title, String subtitle, String ctaText, AdvertisementItem adItem, String sponsorName) {
        super(delegateViewType, uuid, title, subtitle, ctaText, adItem, sponsorName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getDelegateViewType());
        // The uuid goes out without a presence flag; writeString still records a null, and
        // readString returns it as null.
        dest.writeString(getUuid());
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        if (getCtaText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCtaText());
        }
        // The ad item is written bare, and writeParcelable records a null item so that it reads
        // back as null without a separate flag.
        dest.writeParcelable(getAdItem(), 0);
        if (getSponsorName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSponsorName());
        }
    }
}
