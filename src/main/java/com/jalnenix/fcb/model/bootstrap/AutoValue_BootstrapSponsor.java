/*
 * Makes a sponsor value with one optional top-bar holder travel through Android Parcels. An int
 * marker written before the holder lets a null holder survive the round trip.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapSponsor extends $AutoValue_BootstrapSponsor {
    public static final Parcelable.Creator<AutoValue_BootstrapSponsor> CREATOR
            = new Parcelable.Creator<AutoValue_BootstrapSponsor>() {
        @Override
        public AutoValue_BootstrapSponsor createFromParcel(Parcel in) {
            // This class's loader is handed to readParcelable so it can resolve the holder's
            // CREATOR.
            ClassLoader cl = AutoValue_BootstrapSponsor.class.getClassLoader();
            // A marker of 0 means a holder follows; any other value gives null. This read must
            // mirror writeToParcel.
            return new AutoValue_BootstrapSponsor(
                    in.readInt() == 0 ? (BootstrapSponsorsHolder) in.readParcelable(cl) : null);
        }

        @Override
        public AutoValue_BootstrapSponsor[] newArray(int size) {
            return new AutoValue_BootstrapSponsor[size];
        }
    };

    AutoValue_BootstrapSponsor(
            final BootstrapSponsorsHolder topbarSponsor) {
        super(topbarSponsor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null holder writes only 1; otherwise 0 is written, then the holder with flags 0.
        if (getTopbarSponsor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getTopbarSponsor(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
