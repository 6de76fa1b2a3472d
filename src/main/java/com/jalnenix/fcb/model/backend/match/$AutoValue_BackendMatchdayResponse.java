/*
 * Holds a matchday's list of matches and its optional start and end strings, and supplies
 * BackendMatchdayResponse with getters, text form, equality and hash. The matches list is the one
 * required value. The constructor rejects null, and equals and hashCode rely on that by using the
 * list without null checks.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_BackendMatchdayResponse extends BackendMatchdayResponse
{
	private final List<BackendMatch> matches;
	private final String startTime;
	private final String endTime;

	$AutoValue_BackendMatchdayResponse(List<BackendMatch> matches, @Nullable String startTime, @Nullable String endTime)
	{
		// Failing here with the message Null matches means getMatches never returns null, and
		// equals and hashCode can call the list directly. An empty list is accepted.
		if (matches == null)
		{
			throw new NullPointerException("Null matches");
		}
		// The list reference is kept as passed, so later changes made to that list show through
		// getMatches.
		this.matches = matches;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public List<BackendMatch> getMatches()
	{
		return matches;
	}

	@Nullable
	@Override
	public String getStartTime()
	{
		return startTime;
	}

	@Nullable
	@Override
	public String getEndTime()
	{
		return endTime;
	}

	@Override
	public String toString()
	{
		return "BackendMatchdayResponse{"
				+ "matches=" + matches + ", "
				+ "startTime=" + startTime + ", "
				+ "endTime=" + endTime
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchdayResponse)
		{
			BackendMatchdayResponse that = (BackendMatchdayResponse)o;
			// List equality compares elements in order, so the same matches in a different order
			// make two responses unequal.
			return (this.matches.equals(that.getMatches()))
					&& ((this.startTime == null) ? (that.getStartTime() == null) : this.startTime.equals(that.getStartTime()))
					&& ((this.endTime == null) ? (that.getEndTime() == null) : this.endTime.equals(that.getEndTime()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.matches.hashCode();
		h$ *= 1000003;
		h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
		h$ *= 1000003;
		h$ ^= (endTime == null) ? 0 : this.endTime.hashCode();
		return h$;
	}

}
