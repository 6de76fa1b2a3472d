/*
 * Parcelable implementation for a subscription card: five strings (image url, title, subtitle,
 * call-to-action text and call-to-action url) followed by a status written as a Serializable. No
 * presence flags are used, because writeString records null itself and readString returns it.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubscriptionCard extends $AutoValue_SubscriptionCard {

    AutoValue_SubscriptionCard(
            final String imageUrl,
            final String title,
            final String subtitle,
            final String ctaText,
            final String ctaUrl,
            final SubscriptionCard.SubscriptionStatus subscriptionStatus) {
        super(imageUrl, title, subtitle, ctaText, ctaUrl, subscriptionStatus);
    }

    public static final Parcelable.Creator<AutoValue_SubscriptionCard> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionCard>() {
        @Override
        public AutoValue_SubscriptionCard createFromParcel(Parcel in) {
            // All five strings share one type and nothing in the stream labels them. Reordering
            // any two reads, for example title and subtitle, would swap those fields without any
            // error.
            return new AutoValue_SubscriptionCard(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (SubscriptionCard.SubscriptionStatus) in.readSerializable());
        }

        @Override
        public AutoValue_SubscriptionCard[] newArray(int size) {
            return new AutoValue_SubscriptionCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the five readString calls in CREATOR.
        dest.writeString(getImageUrl());
        dest.writeString(getTitle());
        dest.writeString(getSubtitle());
        dest.writeString(getCtaText());
        dest.writeString(getCtaUrl());
        dest.writeSerializable(getSubscriptionStatus());
    }

}
