/*
 * Immutable pair of a required player reference and an integer statistic value. Two records are
 * equal only when both the reference string and the number match.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchIndividualStatValueRecord extends BackendMatchIndividualStatValueRecord
{
	private final java.lang.String playerRef;
	private final int value;

	/**
	 * Only playerRef is checked, because the primitive int cannot be null.
	 */
	$AutoValue_BackendMatchIndividualStatValueRecord(java.lang.String playerRef, int value)
	{
		if (playerRef == null)
		{
			throw new NullPointerException("Null playerRef");
		}
		this.playerRef = playerRef;
		this.value = value;
	}

	@Override
	public java.lang.String getPlayerRef()
	{
		return playerRef;
	}

	@Override
	public int getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		return "BackendMatchIndividualStatValueRecord{"
				+ "playerRef=" + playerRef + ", "
				+ "value=" + value
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchIndividualStatValueRecord)
		{
			BackendMatchIndividualStatValueRecord that = (BackendMatchIndividualStatValueRecord)o;
			return (this.playerRef.equals(that.getPlayerRef()))
					&& (this.value == that.getValue());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.playerRef.hashCode();
		h$ *= 1000003;
		// The int is XORed in directly rather than through a hash call. For example, a value of 0
		// leaves the running hash unchanged at this step.
		h$ ^= value;
		return h$;
	}

}
