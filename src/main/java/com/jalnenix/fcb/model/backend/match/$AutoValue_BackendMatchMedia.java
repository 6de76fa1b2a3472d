/*
 * Holds the images for a match: a teaser image plus a background and a fallback background of
 * another image type. All three are nullable and stored without checks. Equality and hashing cover
 * all three, delegating to BackendImage and BackendImageRatio.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.BackendImageRatio;

abstract class $AutoValue_BackendMatchMedia extends BackendMatchMedia
{
	private final BackendImage teaser;
	private final BackendImageRatio background;
	/**
	 * Counted separately from background in equals, so two media objects with the same background
	 * but different fallbacks are unequal.
	 */
	private final BackendImageRatio backgroundFallBack;

	$AutoValue_BackendMatchMedia(@Nullable BackendImage teaser, @Nullable BackendImageRatio background, @Nullable BackendImageRatio backgroundFallBack)
	{
		this.teaser = teaser;
		this.background = background;
		this.backgroundFallBack = backgroundFallBack;
	}

	@Nullable
	@Override
	public BackendImage getTeaser()
	{
		return teaser;
	}

	@Nullable
	@Override
	public BackendImageRatio getBackground()
	{
		return background;
	}

	@Nullable
	@Override
	public BackendImageRatio getBackgroundFallBack()
	{
		return backgroundFallBack;
	}

	@Override
	public String toString()
	{
		return "BackendMatchMedia{"
				+ "teaser=" + teaser + ", "
				+ "background=" + background + ", "
				+ "backgroundFallBack=" + backgroundFallBack
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchMedia)
		{
			BackendMatchMedia that = (BackendMatchMedia)o;
			// Each nullable field matches when both sides are null or when the field's own equals
			// accepts the other object's getter value.
			return ((this.teaser == null) ? (that.getTeaser() == null) : this.teaser.equals(that.getTeaser()))
					&& ((this.background == null) ? (that.getBackground() == null) : this.background.equals(that.getBackground()))
					&& ((this.backgroundFallBack == null) ? (that.getBackgroundFallBack() == null) : this.backgroundFallBack.equals(that.getBackgroundFallBack()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes in the order teaser, background, backgroundFallBack. Swapping the background and
		// backgroundFallBack values usually changes the hash, because each position is multiplied
		// a different number of times.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (teaser == null) ? 0 : this.teaser.hashCode();
		h$ *= 1000003;
		h$ ^= (background == null) ? 0 : this.background.hashCode();
		h$ *= 1000003;
		h$ ^= (backgroundFallBack == null) ? 0 : this.backgroundFallBack.hashCode();
		return h$;
	}

}
