/*
 * Stores a title, an href and an active flag for a content link. Its structure matches the
 * navigation entry type, but the two never compare equal because equals requires an instance of
 * BackendMatchContentLinks.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchContentLinks extends BackendMatchContentLinks
{
	private final String title;
	private final String href;
	private final Boolean active;

	$AutoValue_BackendMatchContentLinks(@Nullable String title, @Nullable String href, @Nullable Boolean active)
	{
		// Nothing is validated, so an entry with all three values null is a valid instance.
		this.title = title;
		this.href = href;
		this.active = active;
	}

	@Nullable
	@Override
	public String getTitle()
	{
		return title;
	}

	@Nullable
	@Override
	public String getHref()
	{
		return href;
	}

	@Nullable
	@Override
	public Boolean getActive()
	{
		return active;
	}

	@Override
	public String toString()
	{
		return "BackendMatchContentLinks{"
				+ "title=" + title + ", "
				+ "href=" + href + ", "
				+ "active=" + active
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchContentLinks)
		{
			BackendMatchContentLinks that = (BackendMatchContentLinks)o;
			// href is compared as an exact string, so a trailing slash or a difference in case
			// makes two links unequal.
			return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
					&& ((this.href == null) ? (that.getHref() == null) : this.href.equals(that.getHref()))
					&& ((this.active == null) ? (that.getActive() == null) : this.active.equals(that.getActive()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Uses the same field order as equals, so equal links always produce equal hashes.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (title == null) ? 0 : this.title.hashCode();
		h$ *= 1000003;
		h$ ^= (href == null) ? 0 : this.href.hashCode();
		h$ *= 1000003;
		h$ ^= (active == null) ? 0 : this.active.hashCode();
		return h$;
	}

}
