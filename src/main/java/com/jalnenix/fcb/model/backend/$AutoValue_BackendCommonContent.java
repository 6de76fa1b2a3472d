/*
 * Holds four strings (title, author, short URL and short URL with host), none of which may be
 * null. The constructor checks each argument before storing it, so the getters, equals, hashCode
 * and toString use the fields without null checks. equals and hashCode cover all four fields, so
 * two instances with the same strings act as the same key in a map or set.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendCommonContent extends BackendCommonContent
{
	private final String getTitle;
	private final String getAuthor;
	private final String getShortUrl;
	private final String getShortUrlWithHost;

	/**
	 * Checks run in parameter order, so when several arguments are null the exception names the
	 * first; with getTitle and getAuthor both null the message is "Null getTitle".
	 */
	$AutoValue_BackendCommonContent(String getTitle, String getAuthor, String getShortUrl, String getShortUrlWithHost)
	{
		if (getTitle == null)
		{
			throw new NullPointerException("Null getTitle");
		}
		this.getTitle = getTitle;
		if (getAuthor == null)
		{
			throw new NullPointerException("Null getAuthor");
		}
		this.getAuthor = getAuthor;
		if (getShortUrl == null)
		{
			throw new NullPointerException("Null getShortUrl");
		}
		this.getShortUrl = getShortUrl;
		if (getShortUrlWithHost == null)
		{
			throw new NullPointerException("Null getShortUrlWithHost");
		}
		this.getShortUrlWithHost = getShortUrlWithHost;
	}

	@Override
	public String getTitle()
	{
		return getTitle;
	}

	@Override
	public String getAuthor()
	{
		return getAuthor;
	}

	@Override
	public String getShortUrl()
	{
		return getShortUrl;
	}

	@Override
	public String getShortUrlWithHost()
	{
		return getShortUrlWithHost;
	}

	@Override
	public String toString()
	{
		return "BackendCommonContent{"
				+ "getTitle=" + getTitle + ", "
				+ "getAuthor=" + getAuthor + ", "
				+ "getShortUrl=" + getShortUrl + ", "
				+ "getShortUrlWithHost=" + getShortUrlWithHost
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Matches any BackendCommonContent, not only this subclass, because the other side is read
		// through its getters; each field is compared with String.equals, so case matters.
		if (o instanceof BackendCommonContent)
		{
			BackendCommonContent that = (BackendCommonContent)o;
			return (this.getTitle.equals(that.getTitle()))
					&& (this.getAuthor.equals(that.getAuthor()))
					&& (this.getShortUrl.equals(that.getShortUrl()))
					&& (this.getShortUrlWithHost.equals(that.getShortUrlWithHost()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Starts at 1 and for each field multiplies by 1000003, then XORs in that field's hash;
		// int overflow wraps silently, and the field order fixes the result.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.getTitle.hashCode();
		h$ *= 1000003;
		h$ ^= this.getAuthor.hashCode();
		h$ *= 1000003;
		h$ ^= this.getShortUrl.hashCode();
		h$ *= 1000003;
		h$ ^= this.getShortUrlWithHost.hashCode();
		return h$;
	}

}
