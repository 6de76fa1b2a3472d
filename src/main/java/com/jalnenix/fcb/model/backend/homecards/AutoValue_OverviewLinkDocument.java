/*
 * Makes OverviewLinkDocument parcelable. writeToParcel writes title and uuid, then writes each
 * optional string behind an int marker, and CREATOR reads the same sequence back to rebuild an
 * equal instance through the parent constructor.
 */
package com.jalnenix.fcb.model.backend.homecards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OverviewLinkDocument extends $AutoValue_OverviewLinkDocument {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change on one side must be
     * mirrored on the other, or every later field will be read from the wrong position.
     */
    public static final Parcelable.Creator<AutoValue_OverviewLinkDocument> CREATOR = new Parcelable.Creator<AutoValue_OverviewLinkDocument>() {
        public AutoValue_OverviewLinkDocument createFromParcel(Parcel in) {
            // title and uuid are read directly. For each optional field, a marker of 0 means a
            // string follows and 1 means null. For example, the sequence "T", "U", 1, 0, "A"
            // yields a null bannerUuid and an adblockId of "A".
            return new AutoValue_OverviewLinkDocument(
                    in.readString(),
                    in.readString(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null);
        }

        public AutoValue_OverviewLinkDocument[] newArray(int size) {
            return new AutoValue_OverviewLinkDocument[size];
        }
    };

    AutoValue_OverviewLinkDocument(
            String title,
            String uuid,
            @Nullable String bannerUuid,
            @Nullable String adblockId) {
        super(title, uuid, bannerUuid, adblockId);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // These are written without a marker because the constructor guarantees they are never
        // null.
        dest.writeString(this.getTitle());
        dest.writeString(this.getUuid());
    // A 1 marks a null value and no string is written after it. A 0 is followed by the string
    // itself.
    if (getBannerUuid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getBannerUuid());
    }
    if (getAdblockId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.getAdblockId());
    }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }
}
