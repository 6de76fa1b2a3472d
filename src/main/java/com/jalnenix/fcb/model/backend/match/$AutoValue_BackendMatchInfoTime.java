/*
 * Holds two optional descriptions, info and additionalInfo, as an immutable value, and either may
 * be null. Equality and hashing hand off to the descriptions' own equals and hashCode. Two times
 * match when both pairs of descriptions match field by field or are both null.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchInfoTime extends BackendMatchInfoTime
{
	private final BackendMatchInfoDescription info;
	private final BackendMatchInfoDescription additionalInfo;

	$AutoValue_BackendMatchInfoTime(@Nullable BackendMatchInfoDescription info, @Nullable BackendMatchInfoDescription additionalInfo)
	{
		this.info = info;
		this.additionalInfo = additionalInfo;
	}

	@Nullable
	@Override
	public BackendMatchInfoDescription getInfo()
	{
		return info;
	}

	@Nullable
	@Override
	public BackendMatchInfoDescription getAdditionalInfo()
	{
		return additionalInfo;
	}

	@Override
	public String toString()
	{
		return "BackendMatchInfoTime{"
				+ "info=" + info + ", "
				+ "additionalInfo=" + additionalInfo
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchInfoTime)
		{
			BackendMatchInfoTime that = (BackendMatchInfoTime)o;
			return ((this.info == null) ? (that.getInfo() == null) : this.info.equals(that.getInfo()))
					&& ((this.additionalInfo == null) ? (that.getAdditionalInfo() == null) : this.additionalInfo.equals(that.getAdditionalInfo()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The two fields are not interchangeable. A description stored as info in one object and
		// as additionalInfo in another makes the objects unequal, and it usually gives different
		// hashes too.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (info == null) ? 0 : this.info.hashCode();
		h$ *= 1000003;
		h$ ^= (additionalInfo == null) ? 0 : this.additionalInfo.hashCode();
		return h$;
	}

}
