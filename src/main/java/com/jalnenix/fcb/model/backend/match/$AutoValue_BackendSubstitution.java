/*
 * Stores a substitution's optional time and the incoming and outgoing players, and gives
 * BackendSubstitution its getters, text form, equality and hash. The player fields are
 * BackendMatchPlayer records, so equality and hashing reach into those records through their own
 * equals and hashCode.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendSubstitution extends BackendSubstitution
{
	private final Integer time;
	private final BackendMatchPlayer playerOn;
	private final BackendMatchPlayer playerOff;

	$AutoValue_BackendSubstitution(@Nullable Integer time, @Nullable BackendMatchPlayer playerOn, @Nullable BackendMatchPlayer playerOff)
	{
		this.time = time;
		this.playerOn = playerOn;
		this.playerOff = playerOff;
	}

	@Nullable
	@Override
	public Integer getTime()
	{
		return time;
	}

	@Nullable
	@Override
	public BackendMatchPlayer getPlayerOn()
	{
		return playerOn;
	}

	@Nullable
	@Override
	public BackendMatchPlayer getPlayerOff()
	{
		return playerOff;
	}

	@Override
	public String toString()
	{
		return "BackendSubstitution{"
				+ "time=" + time + ", "
				+ "playerOn=" + playerOn + ", "
				+ "playerOff=" + playerOff
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendSubstitution)
		{
			BackendSubstitution that = (BackendSubstitution)o;
			// time is a boxed Integer compared with equals, so two values of 90 match by value
			// rather than by reference. A null time matches only another null, not 0.
			return ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
					&& ((this.playerOn == null) ? (that.getPlayerOn() == null) : this.playerOn.equals(that.getPlayerOn()))
					&& ((this.playerOff == null) ? (that.getPlayerOff() == null) : this.playerOff.equals(that.getPlayerOff()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// A missing time adds 0, the same as an Integer 0 would. Such substitutions can share a
		// hash while equals still tells them apart.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (time == null) ? 0 : this.time.hashCode();
		h$ *= 1000003;
		h$ ^= (playerOn == null) ? 0 : this.playerOn.hashCode();
		h$ *= 1000003;
		h$ ^= (playerOff == null) ? 0 : this.playerOff.hashCode();
		return h$;
	}

}
