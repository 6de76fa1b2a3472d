/*
 * Immutable holder of two lists of team stat records, offense and general. Either list may be
 * null: the constructor stores both without checks, equals treats null as equal only to null, and
 * hashCode counts a null list as 0. Non-null lists compare element by element, in order.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchTeamStatistic extends BackendMatchTeamStatistic
{
	private final java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> offense;
	private final java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> general;

	/**
	 * No copy is taken, so later changes to a passed-in mutable list show through this value's
	 * getters, equals and hashCode.
	 */
	$AutoValue_BackendMatchTeamStatistic(java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> offense, java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> general)
	{
		this.offense = offense;
		this.general = general;
	}

	@Override
	public java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> getOffense()
	{
		return offense;
	}

	@Override
	public java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatRecord> getGeneral()
	{
		return general;
	}

	@Override
	public String toString()
	{
		return "BackendMatchTeamStatistic{"
				+ "offense=" + offense + ", "
				+ "general=" + general
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchTeamStatistic)
		{
			BackendMatchTeamStatistic that = (BackendMatchTeamStatistic)o;
			// For example, offense null here and an empty list on the other side are unequal,
			// because the null branch asks only whether the other list is also null.
			return ((this.offense == null) ? (that.getOffense() == null) : this.offense.equals(that.getOffense()))
					&& ((this.general == null) ? (that.getGeneral() == null) : this.general.equals(that.getGeneral()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (offense == null) ? 0 : this.offense.hashCode();
		h$ *= 1000003;
		h$ ^= (general == null) ? 0 : this.general.hashCode();
		return h$;
	}

}
