/*
 * Groups two nullable lists of match players, the starters and the substitutes, into a value
 * object.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_BackendLineUp extends BackendLineUp
{
	private final List<BackendMatchPlayer> start;
	private final List<BackendMatchPlayer> substitute;

	$AutoValue_BackendLineUp(@Nullable List<BackendMatchPlayer> start, @Nullable List<BackendMatchPlayer> substitute)
	{
		// The list references are stored as passed in, so later changes to those lists show up in
		// the getters, equals, hashCode and toString.
		this.start = start;
		this.substitute = substitute;
	}

	@Nullable
	@Override
	public List<BackendMatchPlayer> getStart()
	{
		return start;
	}

	@Nullable
	@Override
	public List<BackendMatchPlayer> getSubstitute()
	{
		return substitute;
	}

	@Override
	public String toString()
	{
		return "BackendLineUp{"
				+ "start=" + start + ", "
				+ "substitute=" + substitute
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendLineUp)
		{
			BackendLineUp that = (BackendLineUp)o;
			// List equality depends on order: the same players in a different order make two
			// line-ups unequal, and an empty list differs from null.
			return ((this.start == null) ? (that.getStart() == null) : this.start.equals(that.getStart()))
					&& ((this.substitute == null) ? (that.getSubstitute() == null) : this.substitute.equals(that.getSubstitute()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (start == null) ? 0 : this.start.hashCode();
		h$ *= 1000003;
		h$ ^= (substitute == null) ? 0 : this.substitute.hashCode();
		return h$;
	}

}
