/*
 * Moves a live-ticker sponsor banner's five strings (uid, link and three image sizes) through an
 * Android Parcel. writeToParcel writes each field as an int marker: 0 followed by the string, or 1
 * alone for null. CREATOR.createFromParcel reads five such marker-and-string pairs in the same
 * order and calls the constructor. The read order must match both the write order and the
 * constructor's parameter order, or values land in the wrong fields.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BackendLiveTickerSponsorBannerInternal extends $AutoValue_BackendLiveTickerSponsorBannerInternal {
    public static final Parcelable.Creator<AutoValue_BackendLiveTickerSponsorBannerInternal> CREATOR = new Parcelable.Creator<AutoValue_BackendLiveTickerSponsorBannerInternal>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendLiveTickerSponsorBannerInternal createFromParcel(Parcel in) {
            // For example, uid "b1", a null link and all three images set is read back from 0,
            // "b1", 1, 0, large, 0, medium, 0, small.
            return new AutoValue_BackendLiveTickerSponsorBannerInternal(
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null,
                in.readInt() == 0 ? (String) in.readString() : null
            );
        }

        @Override
        public AutoValue_BackendLiveTickerSponsorBannerInternal[] newArray(int size) {
            return new AutoValue_BackendLiveTickerSponsorBannerInternal[size];
        }
    };

    AutoValue_BackendLiveTickerSponsorBannerInternal(
        String uid,
        String link,
        String imageLarge,
        String imageMedium,
        String imageSmall
    ) {
        super(uid, link, imageLarge, imageMedium, imageSmall);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in constructor order: uid, link, imageLarge, imageMedium, imageSmall.
        if (this.getUid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getUid());
        }
        if (this.getLink() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getLink());
        }
        if (this.getImageLarge() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getImageLarge());
        }
        if (this.getImageMedium() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getImageMedium());
        }
        if (this.getImageSmall() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getImageSmall());
        }
    }

    /**
     * Returns 0 because the banner holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
