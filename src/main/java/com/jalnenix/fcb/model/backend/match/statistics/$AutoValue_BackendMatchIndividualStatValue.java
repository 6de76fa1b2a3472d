/*
 * Immutable pairing of a home and an away BackendMatchIndividualStatValueRecord for one statistic.
 * Both sides are required: the constructor throws NullPointerException naming the missing one, so
 * equals and hashCode can call the records' own methods directly. Equality and hashing therefore
 * depend entirely on how the record type compares itself.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchIndividualStatValue extends BackendMatchIndividualStatValue
{
	private final com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord homeValue;
	private final com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord awayValue;

	$AutoValue_BackendMatchIndividualStatValue(com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord homeValue, com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord awayValue)
	{
		if (homeValue == null)
		{
			throw new NullPointerException("Null homeValue");
		}
		this.homeValue = homeValue;
		if (awayValue == null)
		{
			throw new NullPointerException("Null awayValue");
		}
		this.awayValue = awayValue;
	}

	@Override
	public com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord getHomeValue()
	{
		return homeValue;
	}

	@Override
	public com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValueRecord getAwayValue()
	{
		return awayValue;
	}

	@Override
	public String toString()
	{
		return "BackendMatchIndividualStatValue{"
				+ "homeValue=" + homeValue + ", "
				+ "awayValue=" + awayValue
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchIndividualStatValue)
		{
			BackendMatchIndividualStatValue that = (BackendMatchIndividualStatValue)o;
			// Home is compared with home and away with away, so swapping the two sides makes
			// otherwise identical values unequal.
			return (this.homeValue.equals(that.getHomeValue()))
					&& (this.awayValue.equals(that.getAwayValue()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The home hash is folded in before the away hash, so exchanging the sides changes the
		// result, just as it changes equality.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.homeValue.hashCode();
		h$ *= 1000003;
		h$ ^= this.awayValue.hashCode();
		return h$;
	}

}
