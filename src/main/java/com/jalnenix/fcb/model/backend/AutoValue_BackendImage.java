/*
 * Carries five strings (small, medium, large, extraLarge and url) that Android can write into a
 * Parcel and rebuild from one. writeToParcel and CREATOR.createFromParcel must agree on field
 * count and order, and the constructor only forwards the values to its superclass.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * Parcelable form of BackendImage. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_BackendImage extends $AutoValue_BackendImage {

    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BackendImage> CREATOR
            = new Parcelable.Creator<AutoValue_BackendImage>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_BackendImage createFromParcel(Parcel in) {
            // readValue needs a class loader for values whose class must be loaded by name. Each
            // read is cast to String, so a parcel holding another type at that position throws
            // ClassCastException.
            ClassLoader classLoader = AutoValue_BackendImage.class.getClassLoader();
            return new AutoValue_BackendImage(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader)
            );
        }

        @Override
        public AutoValue_BackendImage[] newArray(int size) {
            return new AutoValue_BackendImage[size];
        }
    };

    AutoValue_BackendImage(
            String small,
            String medium,
            String large,
            String extraLarge,
            String url) {
        super(
                small,
                medium,
                large,
                extraLarge,
                url
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR.
        dest.writeValue(getSmall());
        dest.writeValue(getMedium());
        dest.writeValue(getLarge());
        dest.writeValue(getExtraLarge());
        dest.writeValue(getUrl());
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

}
