/*
 * Holds the four optional sponsor strings in final fields and gives BackendMatchSponsor its
 * getters, text form, equality and hash. The values are set once in the constructor and never
 * change, so equals and hashCode stay stable for the life of an instance. Equality compares field
 * by field against any BackendMatchSponsor through its getters. hashCode mixes the same four
 * fields in the same order, so equal objects hash alike.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchSponsor extends BackendMatchSponsor
{
	private final java.lang.String type;
	private final java.lang.String title;
	private final java.lang.String href;
	private final java.lang.String image;

	$AutoValue_BackendMatchSponsor(@Nullable java.lang.String type, @Nullable java.lang.String title, @Nullable java.lang.String href, @Nullable java.lang.String image)
	{
		this.type = type;
		this.title = title;
		this.href = href;
		this.image = image;
	}

	@Nullable
	@Override
	public java.lang.String getType()
	{
		return type;
	}

	@Nullable
	@Override
	public java.lang.String getTitle()
	{
		return title;
	}

	@Nullable
	@Override
	public java.lang.String getHref()
	{
		return href;
	}

	@Nullable
	@Override
	public java.lang.String getImage()
	{
		return image;
	}

	@Override
	public String toString()
	{
		// Null fields print as the word null through string concatenation.
		return "BackendMatchSponsor{"
				+ "type=" + type + ", "
				+ "title=" + title + ", "
				+ "href=" + href + ", "
				+ "image=" + image
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchSponsor)
		{
			BackendMatchSponsor that = (BackendMatchSponsor)o;
			// A null field matches only a null value on the other side. Otherwise String.equals
			// decides, so any difference in case or spacing makes two sponsors unequal.
			return ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
					&& ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
					&& ((this.href == null) ? (that.getHref() == null) : this.href.equals(that.getHref()))
					&& ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each step multiplies by 1000003 before xoring in the next field, so field position
		// matters. With type null the value after the first field is still 1000003, and a null
		// field always contributes 0.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (type == null) ? 0 : this.type.hashCode();
		h$ *= 1000003;
		h$ ^= (title == null) ? 0 : this.title.hashCode();
		h$ *= 1000003;
		h$ ^= (href == null) ? 0 : this.href.hashCode();
		h$ *= 1000003;
		h$ ^= (image == null) ? 0 : this.image.hashCode();
		return h$;
	}

}
