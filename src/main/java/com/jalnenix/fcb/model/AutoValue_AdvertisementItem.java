/*
 * Parcelable form of AdvertisementItem. writeToParcel writes the URL and then the image, and
 * CREATOR reads them back in that same order to rebuild the item.
 */
package com.jalnenix.fcb.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AdvertisementItem extends $AutoValue_AdvertisementItem
{

	public static final Parcelable.Creator< AutoValue_AdvertisementItem > CREATOR =
			new Parcelable.Creator< AutoValue_AdvertisementItem >()
			{
				@Override
				public AutoValue_AdvertisementItem createFromParcel( Parcel in )
				{
					// The item is rebuilt through the constructor, not through create. Only the
					// constructor's null checks apply here, not create's check for an empty URL.
					return new AutoValue_AdvertisementItem(
							in.readString(),
							in.< HippoImage >readParcelable( AutoValue_AdvertisementItem.class.getClassLoader() )
					);
				}

				@Override
				public AutoValue_AdvertisementItem[] newArray( int size )
				{
					return new AutoValue_AdvertisementItem[ size ];
				}
			};

	AutoValue_AdvertisementItem( String ctaUrl, HippoImage image )
	{
		super( ctaUrl, image );
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The write order must match the read order in createFromParcel: the string first, then
		// the parcelable image.
		dest.writeString( getCtaUrl() );
		dest.writeParcelable( getImage(), 0 );
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

}
