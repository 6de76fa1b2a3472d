/*
 * Parcels a tracking value holding one gaId string, which is written and read with no presence
 * marker.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapTracking extends $AutoValue_BootstrapTracking {
    public static final Parcelable.Creator<AutoValue_BootstrapTracking> CREATOR
            = new Parcelable.Creator<AutoValue_BootstrapTracking>() {
        @Override
        public AutoValue_BootstrapTracking createFromParcel(Parcel in) {
            // This single readString matches the single writeString in writeToParcel. A new field
            // must be added at the same position on both sides.
            return new AutoValue_BootstrapTracking(
                    in.readString()
            );
        }

        @Override
        public AutoValue_BootstrapTracking[] newArray(int size) {
            return new AutoValue_BootstrapTracking[size];
        }
    };

    AutoValue_BootstrapTracking(
            final String gaId) {
        super(gaId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getGaId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
