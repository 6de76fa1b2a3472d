/*
 * Value card that offers a subscription: call-to-action text and url, an image url, a title and a
 * subtitle, and whether the user is already subscribed. Its view type is always SUBSCRIPTION.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class SubscriptionCard implements DelegateTypedItem {

	public enum SubscriptionStatus {
		SUBSCRIBED, NOT_SUBSCRIBED
	}

	@NonNull
	public abstract String getCtaText();

	@NonNull
	public abstract String getCtaUrl();

	@NonNull
	public abstract String getImageUrl();

	@NonNull
	public abstract String getSubtitle();

	@NonNull
	public abstract String getTitle();

	@NonNull
	public abstract SubscriptionStatus getSubscriptionStatus();

	/**
	 * Returned here instead of stored, so the view type is not part of the generated equals and
	 * hashCode, and the factory does not ask for it.
	 */
	@Override
	@NonNull
	public DelegateViewType getDelegateViewType() {
		return DelegateViewType.SUBSCRIPTION;
	}

	@NonNull
	public static SubscriptionCard create(
			@NonNull final String ctaText,
			@NonNull final String ctaUrl,
			@NonNull final String imageUrl,
			@NonNull final String subtitle,
			@NonNull final String title,
			@NonNull final SubscriptionStatus subscriptionStatus
	) {
		// All six values are required. AutoValue throws NullPointerException if any of them is
		// null.
		return new AutoValue_SubscriptionCard(ctaText, ctaUrl, imageUrl, subtitle, title, subscriptionStatus);
	}

}
