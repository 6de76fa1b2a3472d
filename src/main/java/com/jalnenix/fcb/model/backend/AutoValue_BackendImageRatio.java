/*
 * Parcels up to three BackendImage variants, 1x1, 9x12 and 16x9. Each is optional and is preceded
 * by an int marker that is 0 when a parcelable follows and 1 when it is null. CREATOR rebuilds the
 * value by reading the same markers in the same order.
 */
package com.jalnenix.fcb.model.backend;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendImageRatio extends $AutoValue_BackendImageRatio {

    public static final Parcelable.Creator<AutoValue_BackendImageRatio> CREATOR
            = new Parcelable.Creator<AutoValue_BackendImageRatio>() {
        @Override
        public AutoValue_BackendImageRatio createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_BackendImageRatio.class.getClassLoader();
            // The read order is 1x1, 9x12, 16x9, matching the constructor and writeToParcel. The
            // article document writes the same images in a different order, 16x9 first.
            return new AutoValue_BackendImageRatio(
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null,
                    in.readInt() == 0 ? (BackendImage) in.readParcelable(classLoader) : null
            );
        }

        @Override
        public AutoValue_BackendImageRatio[] newArray(int size) {
            return new AutoValue_BackendImageRatio[size];
        }
    };

    AutoValue_BackendImageRatio(
            BackendImage image1x1,
            BackendImage image9x12,
            BackendImage image16x9) {
        super(
                image1x1,
                image9x12,
                image16x9
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested images are written with flags 0. If only image16x9 is present, the stream is 1,
        // 1, 0 and then the image.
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
        if (getImage16x9() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getImage16x9(), 0);
        }
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
