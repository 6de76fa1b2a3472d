/*
 * Pairs a short and a long description text as an immutable value. Both may be null, and equals
 * and hashCode treat two nulls as a match.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchInfoDescription extends BackendMatchInfoDescription
{
	private final String descriptionShort;
	private final String descriptionLong;

	$AutoValue_BackendMatchInfoDescription(@Nullable String descriptionShort, @Nullable String descriptionLong)
	{
		this.descriptionShort = descriptionShort;
		this.descriptionLong = descriptionLong;
	}

	@Nullable
	@Override
	public String getDescriptionShort()
	{
		return descriptionShort;
	}

	@Nullable
	@Override
	public String getDescriptionLong()
	{
		return descriptionLong;
	}

	@Override
	public String toString()
	{
		return "BackendMatchInfoDescription{"
				+ "descriptionShort=" + descriptionShort + ", "
				+ "descriptionLong=" + descriptionLong
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchInfoDescription)
		{
			BackendMatchInfoDescription that = (BackendMatchInfoDescription)o;
			// Texts compare by content through String.equals, so any difference in case or
			// whitespace makes two descriptions unequal.
			return ((this.descriptionShort == null) ? (that.getDescriptionShort() == null) : this.descriptionShort.equals(that.getDescriptionShort()))
					&& ((this.descriptionLong == null) ? (that.getDescriptionLong() == null) : this.descriptionLong.equals(that.getDescriptionLong()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Worked number: with both texts null, h becomes 1000003, and then 1000003 times 1000003,
		// which is 1000006000009. That wraps in int to -721379959, the hash of an all-null
		// description.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (descriptionShort == null) ? 0 : this.descriptionShort.hashCode();
		h$ *= 1000003;
		h$ ^= (descriptionLong == null) ? 0 : this.descriptionLong.hashCode();
		return h$;
	}

}
