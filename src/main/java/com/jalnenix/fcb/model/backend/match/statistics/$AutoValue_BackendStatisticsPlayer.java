/*
 * Immutable player entry for match statistics: an id, a BackendName, an hRef and a number string.
 * All four are required, and the constructor reports the first missing one in the order id, name,
 * hRef, number. Equality and hash use all four, with the name going through BackendName's own
 * equals and hashCode.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendStatisticsPlayer extends BackendStatisticsPlayer
{
	private final java.lang.String id;
	private final com.jalnenix.fcb.model.backend.BackendName name;
	private final java.lang.String hRef;
	/**
	 * The number is held as text, so "7" and "07" are different values and make two players
	 * unequal.
	 */
	private final java.lang.String number;

	$AutoValue_BackendStatisticsPlayer(java.lang.String id, com.jalnenix.fcb.model.backend.BackendName name, java.lang.String hRef, java.lang.String number)
	{
		if (id == null)
		{
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (name == null)
		{
			throw new NullPointerException("Null name");
		}
		this.name = name;
		if (hRef == null)
		{
			throw new NullPointerException("Null hRef");
		}
		this.hRef = hRef;
		if (number == null)
		{
			throw new NullPointerException("Null number");
		}
		this.number = number;
	}

	@Override
	public java.lang.String getId()
	{
		return id;
	}

	@Override
	public com.jalnenix.fcb.model.backend.BackendName getName()
	{
		return name;
	}

	@Override
	public java.lang.String getHRef()
	{
		return hRef;
	}

	@Override
	public java.lang.String getNumber()
	{
		return number;
	}

	@Override
	public String toString()
	{
		return "BackendStatisticsPlayer{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "hRef=" + hRef + ", "
				+ "number=" + number
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendStatisticsPlayer)
		{
			BackendStatisticsPlayer that = (BackendStatisticsPlayer)o;
			// The other object is read through its getters, so any BackendStatisticsPlayer with
			// the same four values matches, whatever its concrete class.
			return (this.id.equals(that.getId()))
					&& (this.name.equals(that.getName()))
					&& (this.hRef.equals(that.getHRef()))
					&& (this.number.equals(that.getNumber()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.id.hashCode();
		h$ *= 1000003;
		h$ ^= this.name.hashCode();
		h$ *= 1000003;
		h$ ^= this.hRef.hashCode();
		h$ *= 1000003;
		h$ ^= this.number.hashCode();
		return h$;
	}

}
