/*
 * Holds two optional URL strings, embedUrl and clickOutUrl, as an immutable value. Both may be
 * null, and toString, equals and hashCode use both fields.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchTipico extends BackendMatchTipico
{
	private final String embedUrl;
	private final String clickOutUrl;

	$AutoValue_BackendMatchTipico(@Nullable String embedUrl, @Nullable String clickOutUrl)
	{
		this.embedUrl = embedUrl;
		this.clickOutUrl = clickOutUrl;
	}

	@Nullable
	@Override
	public String getEmbedUrl()
	{
		return embedUrl;
	}

	@Nullable
	@Override
	public String getClickOutUrl()
	{
		return clickOutUrl;
	}

	@Override
	public String toString()
	{
		return "BackendMatchTipico{"
				+ "embedUrl=" + embedUrl + ", "
				+ "clickOutUrl=" + clickOutUrl
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchTipico)
		{
			BackendMatchTipico that = (BackendMatchTipico)o;
			// This is plain string equality, so URLs that differ only in case or in a trailing
			// slash count as different.
			return ((this.embedUrl == null) ? (that.getEmbedUrl() == null) : this.embedUrl.equals(that.getEmbedUrl()))
					&& ((this.clickOutUrl == null) ? (that.getClickOutUrl() == null) : this.clickOutUrl.equals(that.getClickOutUrl()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// With both URLs null, the result is -721379959, the same as an all-null
		// BackendMatchInfoDescription, because both use the same steps. Their equals methods still
		// keep such objects apart through the instanceof test.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (embedUrl == null) ? 0 : this.embedUrl.hashCode();
		h$ *= 1000003;
		h$ ^= (clickOutUrl == null) ? 0 : this.clickOutUrl.hashCode();
		return h$;
	}

}
