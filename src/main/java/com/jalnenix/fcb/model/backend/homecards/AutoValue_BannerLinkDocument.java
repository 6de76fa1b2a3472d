/*
 * Carries five strings and two Boolean flags (isActive and isInternalLink) that are written to an
 * Android Parcel and rebuilt from it. The flags are boxed Booleans, so writeValue can carry null
 * as well as true and false, and a flag that was null before parceling is null again afterwards.
 * The reads in CREATOR, the writes in writeToParcel and the constructor parameters share one
 * order, with getTitle first and isInternalLink last.
 */
package com.jalnenix.fcb.model.backend.homecards;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Parcelable form of BannerLinkDocument. Every field is written with writeValue, so null and non-null values
 * read back alike.
 */
final class AutoValue_BannerLinkDocument extends $AutoValue_BannerLinkDocument {

    public static final Parcelable.Creator<AutoValue_BannerLinkDocument> CREATOR
            = new Parcelable.Creator<AutoValue_BannerLinkDocument>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_BannerLinkDocument createFromParcel(Parcel in) {
            ClassLoader classLoader = AutoValue_BannerLinkDocument.class.getClassLoader();
            // Mapping is by position. Reads one to five fill getTitle, getHref, getContentType,
            // getUuid and getWebView, and reads six and seven fill isActive and isInternalLink.
            // Swapping two String positions would compile and run but mix up the values.
            return new AutoValue_BannerLinkDocument(
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (String) in.readValue(classLoader),
                    (Boolean) in.readValue(classLoader),
                    (Boolean) in.readValue(classLoader)
            );
        }

        @Override
        public AutoValue_BannerLinkDocument[] newArray(int size) {
            return new AutoValue_BannerLinkDocument[size];
        }
    };

    AutoValue_BannerLinkDocument(
            String getTitle,
            String getHref,
            String getContentType,
            String getUuid,
            String getWebView,
            Boolean isActive,
            Boolean isInternalLink) {
        super(
                getTitle,
                getHref,
                getContentType,
                getUuid,
                getWebView,
                isActive,
                isInternalLink
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CREATOR.
        dest.writeValue(getTitle());
        dest.writeValue(getHref());
        dest.writeValue(getContentType());
        dest.writeValue(getUuid());
        dest.writeValue(getWebView());
        dest.writeValue(isActive());
        dest.writeValue(isInternalLink());
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

}
