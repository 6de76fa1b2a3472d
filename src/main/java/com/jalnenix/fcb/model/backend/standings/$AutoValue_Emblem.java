/*
 * Immutable wrapper around a single required url string. Construction fails with
 * NullPointerException on null, and equality and hashing depend on the url alone.
 */
package com.jalnenix.fcb.model.backend.standings;

import androidx.annotation.Nullable;

abstract class $AutoValue_Emblem extends Emblem
{
	private final String url;

	$AutoValue_Emblem(String url)
	{
		if (url == null)
		{
			throw new NullPointerException("Null url");
		}
		this.url = url;
	}

	@Override
	public String getUrl()
	{
		return url;
	}

	@Override
	public String toString()
	{
		return "Emblem{"
				+ "url=" + url
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof Emblem)
		{
			Emblem that = (Emblem)o;
			return (this.url.equals(that.getUrl()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.url.hashCode();
		return h$;
	}

}
