/*
 * Parcel reader and writer for match media: a teaser image and two image-ratio sets, a background
 * and its fallback, each nullable. Every field is a nested Parcelable written with a leading int
 * marker, 0 when the object follows and 1 when it is null. The CREATOR reads the three markers
 * back in the same order.
 */
package com.jalnenix.fcb.model.backend.match;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.BackendImageRatio;

final class AutoValue_BackendMatchMedia extends $AutoValue_BackendMatchMedia {

    AutoValue_BackendMatchMedia(
            @Nullable BackendImage teaser,
            @Nullable BackendImageRatio background,
            @Nullable BackendImageRatio backgroundFallBack) {
        super(teaser, background, backgroundFallBack);
    }

    public static final Creator<AutoValue_BackendMatchMedia> CREATOR
            = new Creator<AutoValue_BackendMatchMedia>() {
        @Override
        public AutoValue_BackendMatchMedia createFromParcel(Parcel in) {
            // Each nested object is loaded with this class's class loader. For example, a null
            // teaser, a set background and a null fallback travel as 1, then 0 with the background
            // data, then 1.
            return new AutoValue_BackendMatchMedia(
                    (in.readInt() == 0) ? (BackendImage) in.readParcelable(AutoValue_BackendMatchMedia.class.getClassLoader()) : null,
                    (in.readInt() == 0) ? (BackendImageRatio) in.readParcelable(AutoValue_BackendMatchMedia.class.getClassLoader()) : null,
                    (in.readInt() == 0) ? (BackendImageRatio) in.readParcelable(AutoValue_BackendMatchMedia.class.getClassLoader()) : null
            );
        }
        @Override
        public AutoValue_BackendMatchMedia[] newArray(int size) {
            return new AutoValue_BackendMatchMedia[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getTeaser() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTeaser(), 0);
        }
        if (getBackground() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getBackground(), 0);
        }
        if (getBackgroundFallBack() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getBackgroundFallBack(), 0);
        }
    }

    /**
     * Zero states that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
