/*
 * Holds five optional strings (uid, link, imageLarge, imageMedium and imageSmall), any of which
 * may be null. Nothing is checked on construction, so equals and hashCode guard every field: two
 * nulls match, a null never matches a string, and a null adds 0 to the hash. An instance with all
 * five fields null is valid and equals any other all-null instance.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendLiveTickerSponsorBannerInternal extends BackendLiveTickerSponsorBannerInternal
{
	private final String uid;
	private final String link;
	private final String imageLarge;
	private final String imageMedium;
	private final String imageSmall;

	/**
	 * No checks are made, so an instance can be built with any mix of present and absent values.
	 */
	$AutoValue_BackendLiveTickerSponsorBannerInternal(@Nullable String uid, @Nullable String link, @Nullable String imageLarge, @Nullable String imageMedium, @Nullable String imageSmall)
	{
		this.uid = uid;
		this.link = link;
		this.imageLarge = imageLarge;
		this.imageMedium = imageMedium;
		this.imageSmall = imageSmall;
	}

	@Nullable
	@Override
	public String getUid()
	{
		return uid;
	}

	@Nullable
	@Override
	public String getLink()
	{
		return link;
	}

	@Nullable
	@Override
	public String getImageLarge()
	{
		return imageLarge;
	}

	@Nullable
	@Override
	public String getImageMedium()
	{
		return imageMedium;
	}

	@Nullable
	@Override
	public String getImageSmall()
	{
		return imageSmall;
	}

	@Override
	public String toString()
	{
		// Absent fields print as the text null, for example uid=null.
		return "BackendLiveTickerSponsorBannerInternal{"
				+ "uid=" + uid + ", "
				+ "link=" + link + ", "
				+ "imageLarge=" + imageLarge + ", "
				+ "imageMedium=" + imageMedium + ", "
				+ "imageSmall=" + imageSmall
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendLiveTickerSponsorBannerInternal)
		{
			BackendLiveTickerSponsorBannerInternal that = (BackendLiveTickerSponsorBannerInternal)o;
			return ((this.uid == null) ? (that.getUid() == null) : this.uid.equals(that.getUid()))
					&& ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()))
					&& ((this.imageLarge == null) ? (that.getImageLarge() == null) : this.imageLarge.equals(that.getImageLarge()))
					&& ((this.imageMedium == null) ? (that.getImageMedium() == null) : this.imageMedium.equals(that.getImageMedium()))
					&& ((this.imageSmall == null) ? (that.getImageSmall() == null) : this.imageSmall.equals(that.getImageSmall()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// With all five fields null, each step XORs 0, so the result is 1 multiplied by 1000003
		// five times with int overflow wrapping, the same for every all-null instance.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (uid == null) ? 0 : this.uid.hashCode();
		h$ *= 1000003;
		h$ ^= (link == null) ? 0 : this.link.hashCode();
		h$ *= 1000003;
		h$ ^= (imageLarge == null) ? 0 : this.imageLarge.hashCode();
		h$ *= 1000003;
		h$ ^= (imageMedium == null) ? 0 : this.imageMedium.hashCode();
		h$ *= 1000003;
		h$ ^= (imageSmall == null) ? 0 : this.imageSmall.hashCode();
		return h$;
	}

}
