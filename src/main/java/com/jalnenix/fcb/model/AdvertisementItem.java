/*
 * Abstract model for an advertisement card: a call-to-action URL and a HippoImage. create is its
 * public entry point and checks the URL before building the parcelable
 * AutoValue_AdvertisementItem.
 */
package com.jalnenix.fcb.model;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdvertisementItem implements Parcelable
{
	@NonNull
	public abstract String getCtaUrl();

	@NonNull
	public abstract HippoImage getImage();

	@NonNull
	public static AdvertisementItem create( @Nullable String ctaUrl, @NonNull HippoImage image )
	{
		// TextUtils.isEmpty is true for both null and "", so create rejects either one with an
		// IllegalStateException. A null image is rejected by the constructor instead.
		if( TextUtils.isEmpty( ctaUrl ) )
		{
			throw new IllegalStateException( "Incorrect AdvertisementItem data, field \"ctaUrl\" is empty" );
		}

		return new AutoValue_AdvertisementItem( ctaUrl, image );
	}

}
