/*
 * Immutable pair of integer home and away values for one team statistic. Both take part in
 * equality and hashing.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchTeamStatValue extends BackendMatchTeamStatValue
{
	private final int homeValue;
	private final int awayValue;

	$AutoValue_BackendMatchTeamStatValue(int homeValue, int awayValue)
	{
		this.homeValue = homeValue;
		this.awayValue = awayValue;
	}

	@Override
	public int getHomeValue()
	{
		return homeValue;
	}

	@Override
	public int getAwayValue()
	{
		return awayValue;
	}

	@Override
	public String toString()
	{
		return "BackendMatchTeamStatValue{"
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
		if (o instanceof BackendMatchTeamStatValue)
		{
			BackendMatchTeamStatValue that = (BackendMatchTeamStatValue)o;
			return (this.homeValue == that.getHomeValue())
					&& (this.awayValue == that.getAwayValue());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		// Worked trace for home 2, away 1: 1 becomes 1000003, and XOR 2 gives 1000001. Multiplying
		// by 1000003 wraps to -723379965, and XOR 1 gives -723379966. Home 1, away 2 instead gives
		// -722379964, so the order of the sides matters.
		h$ ^= homeValue;
		h$ *= 1000003;
		h$ ^= awayValue;
		return h$;
	}

}
