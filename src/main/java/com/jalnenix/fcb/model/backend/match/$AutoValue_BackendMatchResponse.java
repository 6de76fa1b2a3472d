/*
 * Combines a match, optional standings and statistics, and related content into one response
 * value. The constructor rejects a null match or a null relatedContent with a NullPointerException
 * naming the field, so those two are always present, while standings and statistics may be null.
 * equals and hashCode rely on that guarantee and skip null handling for the two required fields.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.match.statistics.BackendMatchStatistics;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;

abstract class $AutoValue_BackendMatchResponse extends BackendMatchResponse
{
	private final BackendMatch match;
	private final BackendStandingsResponse standings;
	private final BackendMatchStatistics statistics;
	private final BackendMatchRelatedContent relatedContent;

	$AutoValue_BackendMatchResponse(BackendMatch match, @Nullable BackendStandingsResponse standings, @Nullable BackendMatchStatistics statistics, BackendMatchRelatedContent relatedContent)
	{
		// Checked before any field is assigned, so a null match fails before relatedContent is
		// examined.
		if (match == null)
		{
			throw new NullPointerException("Null match");
		}
		this.match = match;
		this.standings = standings;
		this.statistics = statistics;
		// Checked after standings and statistics are stored; if both match and relatedContent are
		// null, only the "Null match" error is reported.
		if (relatedContent == null)
		{
			throw new NullPointerException("Null relatedContent");
		}
		this.relatedContent = relatedContent;
	}

	@Override
	public BackendMatch getMatch()
	{
		return match;
	}

	@Nullable
	@Override
	public BackendStandingsResponse getStandings()
	{
		return standings;
	}

	@Nullable
	@Override
	public BackendMatchStatistics getStatistics()
	{
		return statistics;
	}

	@Override
	public BackendMatchRelatedContent getRelatedContent()
	{
		return relatedContent;
	}

	@Override
	public String toString()
	{
		return "BackendMatchResponse{"
				+ "match=" + match + ", "
				+ "standings=" + standings + ", "
				+ "statistics=" + statistics + ", "
				+ "relatedContent=" + relatedContent
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchResponse)
		{
			BackendMatchResponse that = (BackendMatchResponse)o;
			// Nested objects decide equality through their own equals, so two responses are equal
			// only when match, standings, statistics and related content all match.
			return (this.match.equals(that.getMatch()))
					&& ((this.standings == null) ? (that.getStandings() == null) : this.standings.equals(that.getStandings()))
					&& ((this.statistics == null) ? (that.getStatistics() == null) : this.statistics.equals(that.getStatistics()))
					&& (this.relatedContent.equals(that.getRelatedContent()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.match.hashCode();
		h$ *= 1000003;
		h$ ^= (standings == null) ? 0 : this.standings.hashCode();
		h$ *= 1000003;
		h$ ^= (statistics == null) ? 0 : this.statistics.hashCode();
		h$ *= 1000003;
		h$ ^= this.relatedContent.hashCode();
		return h$;
	}

}
