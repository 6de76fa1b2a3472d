/*
 * Adds Android Parcel support to WebRadio's value class. writeToParcel and
 * CREATOR.createFromParcel must walk the same twelve properties in the same order. Each nullable
 * property is written as a marker int, 0 for present and 1 for null, followed by the value only
 * when present. The online and fail flags are written as Serializable with no marker. Adding,
 * removing or reordering a property has to change both sides together, or reading shifts onto the
 * wrong data.
 */
package com.jalnenix.fcb.model.backend.webradio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendImage;

import java.util.List;

final class AutoValue_WebRadio extends $AutoValue_WebRadio {

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_WebRadio> CREATOR = new Parcelable.Creator<AutoValue_WebRadio>() {
        @Override
        public AutoValue_WebRadio createFromParcel(Parcel in) {
            // This class loader is handed to readArrayList and readParcelable so they can resolve
            // the list elements and the BackendImage class.
            ClassLoader cl = AutoValue_WebRadio.class.getClassLoader();
            // Each ternary reads the marker int first, then reads the value only on 0, mirroring
            // writeToParcel. A Boolean read back as null makes the constructor throw
            // NullPointerException.
            return new AutoValue_WebRadio(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(cl) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (Boolean) in.readSerializable(),
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(cl) : null,
                    (Boolean) in.readSerializable()
            );
        }

        @Override
        public AutoValue_WebRadio[] newArray(int size) {
            return new AutoValue_WebRadio[size];
        }
    };

    AutoValue_WebRadio(
            @Nullable String getTitle,
            @Nullable String getOfflineTitle,
            @Nullable String getSubtitle,
            @Nullable String getInfotext,
            @Nullable String getKalturaStreamUrl,
            @Nullable List<String> getRoles,
            @Nullable String getWebLink,
            Boolean getIsOnline,
            @Nullable BackendImage getImage16x9,
            @Nullable BackendImage getImage1x1,
            @Nullable BackendImage getImage9x12,
            Boolean isFail
    ) {
        super(
                getTitle,
                getOfflineTitle,
                getSubtitle,
                getInfotext,
                getKalturaStreamUrl,
                getRoles,
                getWebLink,
                getIsOnline,
                getImage16x9,
                getImage1x1,
                getImage9x12,
                isFail
        );
    }

    /**
     * Example: a title of "News" with a null offline title writes 0, "News", 1, then continues
     * with the subtitle. On reading, the 1 means no string is read for the offline title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getOfflineTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getOfflineTitle());
        }
        if (getSubtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubtitle());
        }
        if (getInfotext() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getInfotext());
        }
        if (getKalturaStreamUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getKalturaStreamUrl());
        }
        if (getRoles() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Written as a generic list and read back with readArrayList, so the restored roles
            // are an ArrayList.
            dest.writeList(getRoles());
        }
        if (getWebLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getWebLink());
        }
        dest.writeSerializable(getIsOnline());
        if (getImage16x9() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Flags 0 are passed for each image. BackendImage must be Parcelable for this call and
            // for the cast on reading.
            dest.writeParcelable(getImage16x9(), 0);
        }
        if (getImage1x1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage1x1(), 0);
        }
        if (getImage9x12() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage9x12(), 0);
        }
        dest.writeSerializable(isFail());
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
