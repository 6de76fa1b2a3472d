/*
 * Immutable top-level statistics for a match: a map of players keyed by string, a team statistic
 * and a list of individual stat records. Unlike the nested record types, nothing here is required,
 * and the constructor stores all three as given, including null. equals and hashCode therefore
 * guard each field: a null field equals only a null field on the other side and adds 0 to the
 * hash.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchStatistics extends BackendMatchStatistics
{
	private final java.util.Map<java.lang.String, com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer> players;
	private final com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic teamStatistic;
	private final java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord> individualStatistic;

	$AutoValue_BackendMatchStatistics(java.util.Map<java.lang.String, com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer> players, com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic teamStatistic, java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord> individualStatistic)
	{
		// Nothing is checked or copied here. If a caller keeps and later changes a mutable map or
		// list passed in, this value reports, compares and hashes the changed contents.
		this.players = players;
		this.teamStatistic = teamStatistic;
		this.individualStatistic = individualStatistic;
	}

	@Override
	public java.util.Map<java.lang.String, com.jalnenix.fcb.model.backend.match.statistics.BackendStatisticsPlayer> getPlayers()
	{
		return players;
	}

	@Override
	public com.jalnenix.fcb.model.backend.match.statistics.BackendMatchTeamStatistic getTeamStatistic()
	{
		return teamStatistic;
	}

	@Override
	public java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatRecord> getIndividualStatistic()
	{
		return individualStatistic;
	}

	@Override
	public String toString()
	{
		return "BackendMatchStatistics{"
				+ "players=" + players + ", "
				+ "teamStatistic=" + teamStatistic + ", "
				+ "individualStatistic=" + individualStatistic
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchStatistics)
		{
			BackendMatchStatistics that = (BackendMatchStatistics)o;
			// Map equality ignores iteration order, but the list comparison depends on order. For
			// example, the same two individual records in reversed order make two statistics
			// unequal.
			return ((this.players == null) ? (that.getPlayers() == null) : this.players.equals(that.getPlayers()))
					&& ((this.teamStatistic == null) ? (that.getTeamStatistic() == null) : this.teamStatistic.equals(that.getTeamStatistic()))
					&& ((this.individualStatistic == null) ? (that.getIndividualStatistic() == null) : this.individualStatistic.equals(that.getIndividualStatistic()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		// A null field maps to 0, so two instances with the same null field still hash alike,
		// matching the null-equals-null rule in equals.
		h$ ^= (players == null) ? 0 : this.players.hashCode();
		h$ *= 1000003;
		h$ ^= (teamStatistic == null) ? 0 : this.teamStatistic.hashCode();
		h$ *= 1000003;
		h$ ^= (individualStatistic == null) ? 0 : this.individualStatistic.hashCode();
		return h$;
	}

}
