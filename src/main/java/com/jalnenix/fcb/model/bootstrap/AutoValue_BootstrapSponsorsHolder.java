/*
 * Parcels a holder of up to three sponsor items in the slots en, de and es, each of which may be
 * null. Each slot is written as an int marker, followed by the item parcel only when the item is
 * non-null. createFromParcel reads the three slots back in the same order and rebuilds them
 * through the constructor.
 */
package com.jalnenix.fcb.model.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BootstrapSponsorsHolder extends $AutoValue_BootstrapSponsorsHolder {
    public static final Parcelable.Creator<AutoValue_BootstrapSponsorsHolder> CREATOR
            = new Parcelable.Creator<AutoValue_BootstrapSponsorsHolder>() {
        @Override
        public AutoValue_BootstrapSponsorsHolder createFromParcel(Parcel in) {
            // One class loader lookup serves all three readParcelable calls.
            ClassLoader cl = AutoValue_BootstrapSponsorsHolder.class.getClassLoader();
            // Arguments go in the order en, de, es, matching the write order, and swapping reads
            // would put items into the wrong slots. For example, with only de set the parcel holds
            // 1, then 0 and the de item, then 1, which reads back as null, de item, null.
            return new AutoValue_BootstrapSponsorsHolder(
                    in.readInt() == 0 ? (BootstrapSponsorItem) in.readParcelable(cl) : null,
                            in.readInt() == 0 ? (BootstrapSponsorItem) in.readParcelable(cl) : null,
                            in.readInt() == 0 ? (BootstrapSponsorItem) in.readParcelable(cl) : null
            );
        }

        @Override
        public AutoValue_BootstrapSponsorsHolder[] newArray(int size) {
            return new AutoValue_BootstrapSponsorsHolder[size];
        }
    };

    AutoValue_BootstrapSponsorsHolder(
            final BootstrapSponsorItem enSponsor,
            final BootstrapSponsorItem deSponsor,
            final BootstrapSponsorItem esSponsor) {
        super(enSponsor, deSponsor, esSponsor);
    }

    /**
     * For each slot, a null item writes 1 and is skipped; a non-null item writes 0 and then its
     * parcel with flags 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getEnSponsor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getEnSponsor(), 0);
        }
        if (getDeSponsor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getDeSponsor(), 0);
        }
        if (getEsSponsor() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(getEsSponsor(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
