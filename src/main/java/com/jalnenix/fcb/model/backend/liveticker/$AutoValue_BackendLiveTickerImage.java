/*
 * Holds seven image-related strings (small, medium, large, extraLarge, url, uid and
 * imageOriginal), and every one is required. The constructor throws on the first null argument, so
 * the other methods use the fields without null checks. equals and hashCode cover all seven fields
 * in declaration order, so images that differ in any one string, uid included, are unequal.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendLiveTickerImage extends BackendLiveTickerImage
{
	private final String small;
	private final String medium;
	private final String large;
	private final String extraLarge;
	private final String url;
	private final String uid;
	private final String imageOriginal;

	/**
	 * Checks follow parameter order. With only imageOriginal missing, the six earlier fields pass
	 * and the message is "Null imageOriginal".
	 */
	$AutoValue_BackendLiveTickerImage(String small, String medium, String large, String extraLarge, String url, String uid, String imageOriginal)
	{
		if (small == null)
		{
			throw new NullPointerException("Null small");
		}
		this.small = small;
		if (medium == null)
		{
			throw new NullPointerException("Null medium");
		}
		this.medium = medium;
		if (large == null)
		{
			throw new NullPointerException("Null large");
		}
		this.large = large;
		if (extraLarge == null)
		{
			throw new NullPointerException("Null extraLarge");
		}
		this.extraLarge = extraLarge;
		if (url == null)
		{
			throw new NullPointerException("Null url");
		}
		this.url = url;
		if (uid == null)
		{
			throw new NullPointerException("Null uid");
		}
		this.uid = uid;
		if (imageOriginal == null)
		{
			throw new NullPointerException("Null imageOriginal");
		}
		this.imageOriginal = imageOriginal;
	}

	@Override
	public String getSmall()
	{
		return small;
	}

	@Override
	public String getMedium()
	{
		return medium;
	}

	@Override
	public String getLarge()
	{
		return large;
	}

	@Override
	public String getExtraLarge()
	{
		return extraLarge;
	}

	@Override
	public String getUrl()
	{
		return url;
	}

	@Override
	public String getUid()
	{
		return uid;
	}

	@Override
	public String getImageOriginal()
	{
		return imageOriginal;
	}

	@Override
	public String toString()
	{
		// Prints all seven strings in full, including url and imageOriginal.
		return "BackendLiveTickerImage{"
				+ "small=" + small + ", "
				+ "medium=" + medium + ", "
				+ "large=" + large + ", "
				+ "extraLarge=" + extraLarge + ", "
				+ "url=" + url + ", "
				+ "uid=" + uid + ", "
				+ "imageOriginal=" + imageOriginal
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendLiveTickerImage)
		{
			BackendLiveTickerImage that = (BackendLiveTickerImage)o;
			// Stops at the first differing field, starting with small. The other object's getters
			// must return non-null values for a match, because String.equals(null) is false.
			return (this.small.equals(that.getSmall()))
					&& (this.medium.equals(that.getMedium()))
					&& (this.large.equals(that.getLarge()))
					&& (this.extraLarge.equals(that.getExtraLarge()))
					&& (this.url.equals(that.getUrl()))
					&& (this.uid.equals(that.getUid()))
					&& (this.imageOriginal.equals(that.getImageOriginal()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Runs seven rounds of multiplying by 1000003 and then XORing in a field hash. For small
		// and medium hashes s and m, the value after medium is ((1000003 ^ s) * 1000003) ^ m, with
		// int overflow wrapping.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.small.hashCode();
		h$ *= 1000003;
		h$ ^= this.medium.hashCode();
		h$ *= 1000003;
		h$ ^= this.large.hashCode();
		h$ *= 1000003;
		h$ ^= this.extraLarge.hashCode();
		h$ *= 1000003;
		h$ ^= this.url.hashCode();
		h$ *= 1000003;
		h$ ^= this.uid.hashCode();
		h$ *= 1000003;
		h$ ^= this.imageOriginal.hashCode();
		return h$;
	}

}
