/*
 * Moves a live-ticker player through an Android Parcel: three strings (uid, name and number), then
 * two BackendImage objects and a BackendGif. writeToParcel puts an int marker before each field, 0
 * when a value follows and 1 for null. CREATOR.createFromParcel reads the same six slots in the
 * same order to call the constructor. The nested objects are written with writeParcelable and read
 * with readParcelable, so each is rebuilt by its own Creator.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.BackendImage;

final class AutoValue_BackendPlayer extends $AutoValue_BackendPlayer {
    public static final Parcelable.Creator<AutoValue_BackendPlayer> CREATOR = new Parcelable.Creator<AutoValue_BackendPlayer>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendPlayer createFromParcel(Parcel in) {
            // readParcelable uses this class's loader to look up BackendImage and BackendGif by
            // the class name that writeParcelable stored; both image slots are cast to
            // BackendImage.
            return new AutoValue_BackendPlayer(
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (BackendImage) in.readParcelable(AutoValue_BackendPlayer.class.getClassLoader()) : null,
                in.readInt() == 0 ? (BackendImage) in.readParcelable(AutoValue_BackendPlayer.class.getClassLoader()) : null,
                in.readInt() == 0 ? (BackendGif) in.readParcelable(AutoValue_BackendPlayer.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_BackendPlayer[] newArray(int size) {
            return new AutoValue_BackendPlayer[size];
        }
    };

    AutoValue_BackendPlayer(
        String uid,
        String name,
        String number,
        BackendImage fullBodyImage,
        BackendImage headshotImage,
        BackendGif playerGif
    ) {
        super(uid, name, number, fullBodyImage, headshotImage, playerGif);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.getUid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUid());
        }
        if (this.getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getName());
        }
        if (this.getNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getNumber());
        }
        // The full-body image comes before the headshot, matching the fourth and fifth constructor
        // arguments; swapping these two writes would swap the images on read.
        if (this.getFullBodyImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Flag 0 passes no write flags down to the nested image's writeToParcel.
            dest.writeParcelable(this.getFullBodyImage(), 0);
        }
        if (this.getHeadshotImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getHeadshotImage(), 0);
        }
        if (this.getPlayerGif() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getPlayerGif(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
