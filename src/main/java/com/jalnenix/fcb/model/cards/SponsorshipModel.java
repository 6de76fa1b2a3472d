/*
 * AutoValue implementation of Sponsorship. The factory returns the interface type, so callers
 * depend only on Sponsorship.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.FcbImage;

@AutoValue
public abstract class SponsorshipModel implements Sponsorship {

	public static Sponsorship create(@NonNull final SponsorshipType type,
									 @Nullable final String value,
									 @NonNull final FcbImage image,
									 @Nullable final String url) {
		// Type and image are not marked nullable in the interface, so passing null for either
		// fails in the generated constructor.
		return new AutoValue_SponsorshipModel(type, value, image, url);
	}
}
