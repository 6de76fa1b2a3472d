/*
 * Lets a live title model, made of a view type, title and live flag, travel through an Android
 * Parcel and be rebuilt from it.
 */
package com.jalnenix.fcb.model.cards.title;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.DelegateViewType;

/**
 * Parcelable form of LiveTitleModel. Fields are written and read in the same order: view type,
 * title, live flag.
 */
final class AutoValue_LiveTitleModel extends $AutoValue_LiveTitleModel {

    AutoValue_LiveTitleModel(
            DelegateViewType delegateViewType,
            String title,
            boolean live) {
        super(delegateViewType, title, live);
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR, which it uses to
     * rebuild instances.
     */
    public static final Parcelable.Creator<AutoValue_LiveTitleModel> CREATOR
            = new Parcelable.Creator<AutoValue_LiveTitleModel>() {
        @Override
        public AutoValue_LiveTitleModel createFromParcel(Parcel in) {
            // The flag is read back as true only for the value 1, matching the 1 or 0 written in
            // writeToParcel.
            return new AutoValue_LiveTitleModel(
                    (DelegateViewType) in.readSerializable(),
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_LiveTitleModel[] newArray(int size) {
            return new AutoValue_LiveTitleModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The view type is written with writeSerializable, so createFromParcel must restore it
        // with readSerializable and a cast.
        dest.writeSerializable(getDelegateViewType());
        dest.writeString(getTitle());
        dest.writeInt(isLive() ? 1 : 0);
    }
}
