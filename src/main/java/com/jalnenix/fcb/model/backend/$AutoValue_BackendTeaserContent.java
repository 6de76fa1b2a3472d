/*
 * Holds the data of one teaser. Title, subtitle, content type, date, link and category list are
 * required, while the three images, badges, icons and video may be null. The constructor rejects a
 * null required argument and stores the rest as given, so equals and hashCode call the required
 * fields' methods directly and guard only the optional ones. All twelve fields take part in
 * equals, hashCode and toString, in the same order.
 */
package com.jalnenix.fcb.model.backend;

import androidx.annotation.Nullable;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_BackendTeaserContent extends BackendTeaserContent
{
	private final String getTitle;
	private final String getSubtitle;
	private final String getContentType;
	private final Date getDate;
	private final LinkDocument getLink;
	private final BackendImage getImage16x9;
	private final BackendImage getImage1x1;
	private final BackendImage getImage9x12;
	private final TeaserBadges getTeaserBadges;
	private final TeaserIcons getTeaserIcons;
	private final BackendVideo getTeaserVideo;
	private final List<String> getCategories;

	/**
	 * Required arguments are checked in parameter order, but getCategories, the last parameter, is
	 * checked only after the optional fields are stored; a null title together with null
	 * categories reports "Null getTitle". The Date and the list are kept as the same references
	 * the caller passed.
	 */
	$AutoValue_BackendTeaserContent(String getTitle, String getSubtitle, String getContentType, Date getDate, LinkDocument getLink, @Nullable BackendImage getImage16x9, @Nullable BackendImage getImage1x1, @Nullable BackendImage getImage9x12, @Nullable TeaserBadges getTeaserBadges, @Nullable TeaserIcons getTeaserIcons, @Nullable BackendVideo getTeaserVideo, List<String> getCategories)
	{
		if (getTitle == null)
		{
			throw new NullPointerException("Null getTitle");
		}
		this.getTitle = getTitle;
		if (getSubtitle == null)
		{
			throw new NullPointerException("Null getSubtitle");
		}
		this.getSubtitle = getSubtitle;
		if (getContentType == null)
		{
			throw new NullPointerException("Null getContentType");
		}
		this.getContentType = getContentType;
		if (getDate == null)
		{
			throw new NullPointerException("Null getDate");
		}
		this.getDate = getDate;
		if (getLink == null)
		{
			throw new NullPointerException("Null getLink");
		}
		this.getLink = getLink;
		// The six optional references are stored without checks; equals and hashCode later treat a
		// null here as a value in its own right.
		this.getImage16x9 = getImage16x9;
		this.getImage1x1 = getImage1x1;
		this.getImage9x12 = getImage9x12;
		this.getTeaserBadges = getTeaserBadges;
		this.getTeaserIcons = getTeaserIcons;
		this.getTeaserVideo = getTeaserVideo;
		if (getCategories == null)
		{
			throw new NullPointerException("Null getCategories");
		}
		this.getCategories = getCategories;
	}

	@Override
	public String getTitle()
	{
		return getTitle;
	}

	@Override
	public String getSubtitle()
	{
		return getSubtitle;
	}

	@Override
	public String getContentType()
	{
		return getContentType;
	}

	@Override
	public Date getDate()
	{
		return getDate;
	}

	@Override
	public LinkDocument getLink()
	{
		return getLink;
	}

	/**
	 * Returns null when no such image was given, and the same holds for the five optional getters
	 * that follow, so callers must check before use.
	 */
	@Nullable
	@Override
	public BackendImage getImage16x9()
	{
		return getImage16x9;
	}

	@Nullable
	@Override
	public BackendImage getImage1x1()
	{
		return getImage1x1;
	}

	@Nullable
	@Override
	public BackendImage getImage9x12()
	{
		return getImage9x12;
	}

	@Nullable
	@Override
	public TeaserBadges getTeaserBadges()
	{
		return getTeaserBadges;
	}

	@Nullable
	@Override
	public TeaserIcons getTeaserIcons()
	{
		return getTeaserIcons;
	}

	@Nullable
	@Override
	public BackendVideo getTeaserVideo()
	{
		return getTeaserVideo;
	}

	@Override
	public List<String> getCategories()
	{
		return getCategories;
	}

	@Override
	public String toString()
	{
		// Prints each absent optional field as the text null and the categories through
		// List.toString, so the output shows which optional parts are missing.
		return "BackendTeaserContent{"
				+ "getTitle=" + getTitle + ", "
				+ "getSubtitle=" + getSubtitle + ", "
				+ "getContentType=" + getContentType + ", "
				+ "getDate=" + getDate + ", "
				+ "getLink=" + getLink + ", "
				+ "getImage16x9=" + getImage16x9 + ", "
				+ "getImage1x1=" + getImage1x1 + ", "
				+ "getImage9x12=" + getImage9x12 + ", "
				+ "getTeaserBadges=" + getTeaserBadges + ", "
				+ "getTeaserIcons=" + getTeaserIcons + ", "
				+ "getTeaserVideo=" + getTeaserVideo + ", "
				+ "getCategories=" + getCategories
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Accepts any BackendTeaserContent through its getters. Dates are equal only when
		// Date.equals finds the same millisecond time, and the category lists must hold equal
		// strings in the same order.
		if (o instanceof BackendTeaserContent)
		{
			BackendTeaserContent that = (BackendTeaserContent)o;
			return (this.getTitle.equals(that.getTitle()))
					&& (this.getSubtitle.equals(that.getSubtitle()))
					&& (this.getContentType.equals(that.getContentType()))
					&& (this.getDate.equals(that.getDate()))
					&& (this.getLink.equals(that.getLink()))
					&& ((this.getImage16x9 == null) ? (that.getImage16x9() == null) : this.getImage16x9.equals(that.getImage16x9()))
					&& ((this.getImage1x1 == null) ? (that.getImage1x1() == null) : this.getImage1x1.equals(that.getImage1x1()))
					&& ((this.getImage9x12 == null) ? (that.getImage9x12() == null) : this.getImage9x12.equals(that.getImage9x12()))
					&& ((this.getTeaserBadges == null) ? (that.getTeaserBadges() == null) : this.getTeaserBadges.equals(that.getTeaserBadges()))
					&& ((this.getTeaserIcons == null) ? (that.getTeaserIcons() == null) : this.getTeaserIcons.equals(that.getTeaserIcons()))
					&& ((this.getTeaserVideo == null) ? (that.getTeaserVideo() == null) : this.getTeaserVideo.equals(that.getTeaserVideo()))
					&& (this.getCategories.equals(that.getCategories()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Runs the multiply-by-1000003-then-XOR chain over all twelve fields in order. An absent
		// optional field XORs in 0, so a missing getImage16x9 leaves that step as h * 1000003.
		// Instances that differ only in which optional field is null may collide, and equals then
		// tells them apart.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.getTitle.hashCode();
		h$ *= 1000003;
		h$ ^= this.getSubtitle.hashCode();
		h$ *= 1000003;
		h$ ^= this.getContentType.hashCode();
		h$ *= 1000003;
		h$ ^= this.getDate.hashCode();
		h$ *= 1000003;
		h$ ^= this.getLink.hashCode();
		h$ *= 1000003;
		h$ ^= (getImage16x9 == null) ? 0 : this.getImage16x9.hashCode();
		h$ *= 1000003;
		h$ ^= (getImage1x1 == null) ? 0 : this.getImage1x1.hashCode();
		h$ *= 1000003;
		h$ ^= (getImage9x12 == null) ? 0 : this.getImage9x12.hashCode();
		h$ *= 1000003;
		h$ ^= (getTeaserBadges == null) ? 0 : this.getTeaserBadges.hashCode();
		h$ *= 1000003;
		h$ ^= (getTeaserIcons == null) ? 0 : this.getTeaserIcons.hashCode();
		h$ *= 1000003;
		h$ ^= (getTeaserVideo == null) ? 0 : this.getTeaserVideo.hashCode();
		h$ *= 1000003;
		h$ ^= this.getCategories.hashCode();
		return h$;
	}

}
