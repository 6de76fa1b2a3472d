/*
 * Parcelable contract for a sponsor attached to a card: its kind and image are required, while its
 * value and url may be absent.
 */
package com.jalnenix.fcb.model.cards;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;

public interface Sponsorship extends Parcelable {
	@NonNull
	SponsorshipType getType();

	@Nullable
	String getValue();

	@NonNull
	FcbImage getImage();

	@Nullable
	String getUrl();
}
