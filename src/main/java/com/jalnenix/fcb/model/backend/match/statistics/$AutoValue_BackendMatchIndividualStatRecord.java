/*
 * Immutable base for one individual statistic: an id, a name, a type and a list of per-player
 * values. The constructor rejects null for all four, which is why equals, hashCode and toString
 * use the fields without null checks. The list is stored as passed in, so its equality and hash
 * follow the list the caller supplied.
 */
package com.jalnenix.fcb.model.backend.match.statistics;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchIndividualStatRecord extends BackendMatchIndividualStatRecord
{
	private final java.lang.String id;
	private final java.lang.String name;
	private final java.lang.String type;
	private final java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue> values;

	/**
	 * The checks run in field order, so when several arguments are null the exception names the
	 * first one. For example, if both name and type are null, the message is "Null name".
	 */
	$AutoValue_BackendMatchIndividualStatRecord(java.lang.String id, java.lang.String name, java.lang.String type, java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue> values)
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
		if (type == null)
		{
			throw new NullPointerException("Null type");
		}
		this.type = type;
		if (values == null)
		{
			throw new NullPointerException("Null values");
		}
		this.values = values;
	}

	@Override
	public java.lang.String getId()
	{
		return id;
	}

	@Override
	public java.lang.String getName()
	{
		return name;
	}

	@Override
	public java.lang.String getType()
	{
		return type;
	}

	@Override
	public java.util.List<com.jalnenix.fcb.model.backend.match.statistics.BackendMatchIndividualStatValue> getValues()
	{
		return values;
	}

	@Override
	public String toString()
	{
		return "BackendMatchIndividualStatRecord{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "type=" + type + ", "
				+ "values=" + values
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// The other side is read through its getters, so any BackendMatchIndividualStatRecord with
		// equal values matches. List equality goes element by element and depends on order.
		if (o instanceof BackendMatchIndividualStatRecord)
		{
			BackendMatchIndividualStatRecord that = (BackendMatchIndividualStatRecord)o;
			return (this.id.equals(that.getId()))
					&& (this.name.equals(that.getName()))
					&& (this.type.equals(that.getType()))
					&& (this.values.equals(that.getValues()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each step multiplies by 1000003 and then XORs in the next field's hash, so the same
		// strings placed in different fields give a different result.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.id.hashCode();
		h$ *= 1000003;
		h$ ^= this.name.hashCode();
		h$ *= 1000003;
		h$ ^= this.type.hashCode();
		h$ *= 1000003;
		h$ ^= this.values.hashCode();
		return h$;
	}

}
