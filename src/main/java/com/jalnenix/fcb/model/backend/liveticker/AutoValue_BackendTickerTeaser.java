/*
 * Parcels a ticker teaser. The title, subtitle, link document and image are written bare, then the
 * teaser badges and icons each follow an int marker, 0 with a value or 1 for null.
 * CREATOR.createFromParcel reads the same six slots in the same order and hands them to the
 * constructor. Only the last two fields carry a null marker, so the reader must not expect one for
 * the first four.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.TeaserIcons;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;

final class AutoValue_BackendTickerTeaser extends $AutoValue_BackendTickerTeaser {
    public static final Parcelable.Creator<AutoValue_BackendTickerTeaser> CREATOR = new Parcelable.Creator<AutoValue_BackendTickerTeaser>() {
        @SuppressWarnings("all")
        @Override
        public AutoValue_BackendTickerTeaser createFromParcel(Parcel in) {
            // The first four reads take values directly, with readParcelable finding classes
            // through this class's loader by the stored class name. Only the badges and icons
            // start with a marker int, matching the writer's if blocks.
            return new AutoValue_BackendTickerTeaser(
                (String) in.readString(),
                (String) in.readString(),
                (TickerLinkDocument) in.readParcelable(AutoValue_BackendTickerTeaser.class.getClassLoader()),
                (BackendImage) in.readParcelable(AutoValue_BackendTickerTeaser.class.getClassLoader()),
                in.readInt() == 0 ? (TeaserBadges) in.readParcelable(AutoValue_BackendTickerTeaser.class.getClassLoader()) : null,
                in.readInt() == 0 ? (TeaserIcons) in.readParcelable(AutoValue_BackendTickerTeaser.class.getClassLoader()) : null
            );
        }

        @Override
        public AutoValue_BackendTickerTeaser[] newArray(int size) {
            return new AutoValue_BackendTickerTeaser[size];
        }
    };

    AutoValue_BackendTickerTeaser(
        String title,
        String subtitle,
        TickerLinkDocument link,
        BackendImage image,
        TeaserBadges teaserBadges,
        TeaserIcons teaserIcons
    ) {
        super(title, subtitle, link, image, teaserBadges, teaserIcons);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTitle());
        dest.writeString(this.getSubtitle());
        // writeParcelable records the object's class name before its contents, so readParcelable
        // can pick the right Creator.
        dest.writeParcelable(this.getLink(), 0);
        dest.writeParcelable(this.getImage(), 0);
        if (this.getTeaserBadges() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getTeaserBadges(), 0);
        }
        if (this.getTeaserIcons() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(this.getTeaserIcons(), 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
