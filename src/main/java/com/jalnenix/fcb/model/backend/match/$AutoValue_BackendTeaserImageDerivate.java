/*
 * Holds three optional image strings named large, small and medium, plus an optional caption, and
 * gives BackendTeaserImageDerivate its getters, text form, equality and hash. The constructor
 * takes its arguments in large, small, medium, caption order. All four share the String type, so a
 * swapped argument compiles and lands in the wrong field without any error.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendTeaserImageDerivate extends BackendTeaserImageDerivate
{
	private final java.lang.String large;
	private final java.lang.String small;
	private final java.lang.String medium;
	private final java.lang.String caption;

	$AutoValue_BackendTeaserImageDerivate(@Nullable java.lang.String large, @Nullable java.lang.String small, @Nullable java.lang.String medium, @Nullable java.lang.String caption)
	{
		this.large = large;
		this.small = small;
		this.medium = medium;
		this.caption = caption;
	}

	@Nullable
	@Override
	public java.lang.String getLarge()
	{
		return large;
	}

	@Nullable
	@Override
	public java.lang.String getSmall()
	{
		return small;
	}

	@Nullable
	@Override
	public java.lang.String getMedium()
	{
		return medium;
	}

	@Nullable
	@Override
	public java.lang.String getCaption()
	{
		return caption;
	}

	@Override
	public String toString()
	{
		return "BackendTeaserImageDerivate{"
				+ "large=" + large + ", "
				+ "small=" + small + ", "
				+ "medium=" + medium + ", "
				+ "caption=" + caption
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendTeaserImageDerivate)
		{
			BackendTeaserImageDerivate that = (BackendTeaserImageDerivate)o;
			// All four strings must match, caption included, so two derivates with identical image
			// strings but different captions are unequal.
			return ((this.large == null) ? (that.getLarge() == null) : this.large.equals(that.getLarge()))
					&& ((this.small == null) ? (that.getSmall() == null) : this.small.equals(that.getSmall()))
					&& ((this.medium == null) ? (that.getMedium() == null) : this.medium.equals(that.getMedium()))
					&& ((this.caption == null) ? (that.getCaption() == null) : this.caption.equals(that.getCaption()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Fields enter the hash in constructor order. Because equals and hashCode cover the same
		// four fields, these objects can serve as map keys.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (large == null) ? 0 : this.large.hashCode();
		h$ *= 1000003;
		h$ ^= (small == null) ? 0 : this.small.hashCode();
		h$ *= 1000003;
		h$ ^= (medium == null) ? 0 : this.medium.hashCode();
		h$ *= 1000003;
		h$ ^= (caption == null) ? 0 : this.caption.hashCode();
		return h$;
	}

}
