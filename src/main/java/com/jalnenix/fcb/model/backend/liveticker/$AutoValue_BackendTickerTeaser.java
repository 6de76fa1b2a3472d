/*
 * Carries a teaser's title, subtitle, link document, image, badges and icons as one value object.
 * Every part may be null, and the constructor performs no checks. equals, hashCode and toString
 * walk the six fields in the same order, and the nested link, image, badge and icon types decide
 * equality for their own parts.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.TeaserBadges;
import com.jalnenix.fcb.model.backend.TeaserIcons;
import com.jalnenix.fcb.model.backend.TickerLinkDocument;

abstract class $AutoValue_BackendTickerTeaser extends BackendTickerTeaser
{
	private final String title;
	private final String subtitle;
	/**
	 * The teaser's link target; its equality is whatever TickerLinkDocument.equals defines.
	 */
	private final TickerLinkDocument link;
	private final BackendImage image;
	private final TeaserBadges teaserBadges;
	private final TeaserIcons teaserIcons;

	$AutoValue_BackendTickerTeaser(@Nullable String title, @Nullable String subtitle, @Nullable TickerLinkDocument link, @Nullable BackendImage image, @Nullable TeaserBadges teaserBadges, @Nullable TeaserIcons teaserIcons)
	{
		this.title = title;
		this.subtitle = subtitle;
		this.link = link;
		this.image = image;
		this.teaserBadges = teaserBadges;
		this.teaserIcons = teaserIcons;
	}

	@Nullable
	@Override
	public String getTitle()
	{
		return title;
	}

	@Nullable
	@Override
	public String getSubtitle()
	{
		return subtitle;
	}

	@Nullable
	@Override
	public TickerLinkDocument getLink()
	{
		return link;
	}

	@Nullable
	@Override
	public BackendImage getImage()
	{
		return image;
	}

	@Nullable
	@Override
	public TeaserBadges getTeaserBadges()
	{
		return teaserBadges;
	}

	@Nullable
	@Override
	public TeaserIcons getTeaserIcons()
	{
		return teaserIcons;
	}

	@Override
	public String toString()
	{
		// Produces one line listing all six fields. Nested objects contribute their own toString
		// text, and null ones print as "null".
		return "BackendTickerTeaser{"
				+ "title=" + title + ", "
				+ "subtitle=" + subtitle + ", "
				+ "link=" + link + ", "
				+ "image=" + image + ", "
				+ "teaserBadges=" + teaserBadges + ", "
				+ "teaserIcons=" + teaserIcons
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendTickerTeaser)
		{
			BackendTickerTeaser that = (BackendTickerTeaser)o;
			// A teaser with a null title equals another only when that other's getTitle also
			// returns null, so an empty title and a null title count as different.
			return ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
					&& ((this.subtitle == null) ? (that.getSubtitle() == null) : this.subtitle.equals(that.getSubtitle()))
					&& ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()))
					&& ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
					&& ((this.teaserBadges == null) ? (that.getTeaserBadges() == null) : this.teaserBadges.equals(that.getTeaserBadges()))
					&& ((this.teaserIcons == null) ? (that.getTeaserIcons() == null) : this.teaserIcons.equals(that.getTeaserIcons()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Runs six rounds of multiply by 1000003 then XOR, in the same field order as equals, so
		// equal teasers get the same hash.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (title == null) ? 0 : this.title.hashCode();
		h$ *= 1000003;
		h$ ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
		h$ *= 1000003;
		h$ ^= (link == null) ? 0 : this.link.hashCode();
		h$ *= 1000003;
		h$ ^= (image == null) ? 0 : this.image.hashCode();
		h$ *= 1000003;
		h$ ^= (teaserBadges == null) ? 0 : this.teaserBadges.hashCode();
		h$ *= 1000003;
		h$ ^= (teaserIcons == null) ? 0 : this.teaserIcons.hashCode();
		return h$;
	}

}
