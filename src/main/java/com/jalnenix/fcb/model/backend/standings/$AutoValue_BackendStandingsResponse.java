/*
 * Immutable standings response for one competition season. It holds the competition id and name;
 * the season id, name and normalized name; a list of Rank entries; a list of line-marker strings;
 * and a StandingsType. Every field is required, and the constructor checks them in declaration
 * order, throwing NullPointerException that names the first missing one. Because of that rule,
 * equals, hashCode and toString use each field directly without null guards. Lists are kept as
 * passed in and compared in order, so two responses with the same ranks in a different order are
 * unequal.
 */
package com.jalnenix.fcb.model.backend.standings;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_BackendStandingsResponse extends BackendStandingsResponse
{
	private final String competitionId;
	private final String competitionName;
	private final String seasonId;
	private final String seasonName;
	/**
	 * This is required separately from seasonName, and the two are stored, compared and hashed
	 * independently. Equal season names with different normalized names therefore still make
	 * unequal responses.
	 */
	private final String normalizedSeasonName;
	private final List<Rank> ranks;
	private final List<String> lineMarkers;
	private final StandingsType type;

	/**
	 * For example, with seasonName and ranks both null, the message is "Null seasonName", because
	 * the ranks check is never reached.
	 */
	$AutoValue_BackendStandingsResponse(String competitionId, String competitionName, String seasonId, String seasonName, String normalizedSeasonName, List<Rank> ranks, List<String> lineMarkers, StandingsType type)
	{
		if (competitionId == null)
		{
			throw new NullPointerException("Null competitionId");
		}
		this.competitionId = competitionId;
		if (competitionName == null)
		{
			throw new NullPointerException("Null competitionName");
		}
		this.competitionName = competitionName;
		if (seasonId == null)
		{
			throw new NullPointerException("Null seasonId");
		}
		this.seasonId = seasonId;
		if (seasonName == null)
		{
			throw new NullPointerException("Null seasonName");
		}
		this.seasonName = seasonName;
		if (normalizedSeasonName == null)
		{
			throw new NullPointerException("Null normalizedSeasonName");
		}
		this.normalizedSeasonName = normalizedSeasonName;
		if (ranks == null)
		{
			throw new NullPointerException("Null ranks");
		}
		this.ranks = ranks;
		if (lineMarkers == null)
		{
			throw new NullPointerException("Null lineMarkers");
		}
		this.lineMarkers = lineMarkers;
		if (type == null)
		{
			throw new NullPointerException("Null type");
		}
		this.type = type;
	}

	@Override
	public String getCompetitionId()
	{
		return competitionId;
	}

	@Override
	public String getCompetitionName()
	{
		return competitionName;
	}

	@Override
	public String getSeasonId()
	{
		return seasonId;
	}

	@Override
	public String getSeasonName()
	{
		return seasonName;
	}

	@Override
	public String getNormalizedSeasonName()
	{
		return normalizedSeasonName;
	}

	@Override
	public List<Rank> getRanks()
	{
		return ranks;
	}

	@Override
	public List<String> getLineMarkers()
	{
		return lineMarkers;
	}

	@Override
	public StandingsType getType()
	{
		return type;
	}

	@Override
	public String toString()
	{
		return "BackendStandingsResponse{"
				+ "competitionId=" + competitionId + ", "
				+ "competitionName=" + competitionName + ", "
				+ "seasonId=" + seasonId + ", "
				+ "seasonName=" + seasonName + ", "
				+ "normalizedSeasonName=" + normalizedSeasonName + ", "
				+ "ranks=" + ranks + ", "
				+ "lineMarkers=" + lineMarkers + ", "
				+ "type=" + type
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// The other side is read through its getters, so any BackendStandingsResponse with the
		// same eight values is equal. type is compared with equals, not identity.
		if (o instanceof BackendStandingsResponse)
		{
			BackendStandingsResponse that = (BackendStandingsResponse)o;
			return (this.competitionId.equals(that.getCompetitionId()))
					&& (this.competitionName.equals(that.getCompetitionName()))
					&& (this.seasonId.equals(that.getSeasonId()))
					&& (this.seasonName.equals(that.getSeasonName()))
					&& (this.normalizedSeasonName.equals(that.getNormalizedSeasonName()))
					&& (this.ranks.equals(that.getRanks()))
					&& (this.lineMarkers.equals(that.getLineMarkers()))
					&& (this.type.equals(that.getType()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The eight fields are folded in declaration order, multiplying by 1000003 before each
		// XOR. Equal responses therefore produce equal hashes, consistent with equals.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.competitionId.hashCode();
		h$ *= 1000003;
		h$ ^= this.competitionName.hashCode();
		h$ *= 1000003;
		h$ ^= this.seasonId.hashCode();
		h$ *= 1000003;
		h$ ^= this.seasonName.hashCode();
		h$ *= 1000003;
		h$ ^= this.normalizedSeasonName.hashCode();
		h$ *= 1000003;
		h$ ^= this.ranks.hashCode();
		h$ *= 1000003;
		h$ ^= this.lineMarkers.hashCode();
		h$ *= 1000003;
		h$ ^= this.type.hashCode();
		return h$;
	}

}
