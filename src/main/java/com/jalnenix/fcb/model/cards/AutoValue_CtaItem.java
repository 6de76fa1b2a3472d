/*
 * Carries a CtaItem across Android Parcels as five strings. The constructor passes them unchanged
 * to $AutoValue_CtaItem.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of CtaItem. Fields are written and read in the same order: text, title, url,
 * uuid, content type.
 */
final class AutoValue_CtaItem extends $AutoValue_CtaItem {

    AutoValue_CtaItem(
            String ctaText,
            String ctaTitle,
            String ctaURL,
            String uuid,
            String contentType) {
        super(ctaText, ctaTitle, ctaURL, uuid, contentType);
    }

    public static final Parcelable.Creator<AutoValue_CtaItem> CREATOR
            = new Parcelable.Creator<AutoValue_CtaItem>() {
        @Override
        public AutoValue_CtaItem createFromParcel(Parcel in) {
            // All five values are Strings, so type checking cannot catch a reordering. Swapping
            // two reads, for example title and url, would silently put the url in the title.
            return new AutoValue_CtaItem(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_CtaItem[] newArray(int size) {
            return new AutoValue_CtaItem[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null, so absent values survive
        // the round trip.
        dest.writeString(getCtaText());
        dest.writeString(getCtaTitle());
        dest.writeString(getCtaURL());
        dest.writeString(getUuid());
        dest.writeString(getContentType());
    }
}
