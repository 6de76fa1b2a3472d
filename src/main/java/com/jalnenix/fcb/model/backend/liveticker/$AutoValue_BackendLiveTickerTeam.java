/*
 * Holds five nullable values describing a team. The constructor stores them in final fields and
 * the getters return them unchanged. equals, hashCode and toString are all built from the same
 * five fields in the same order, so two instances made from the same values work interchangeably
 * as map keys or set members.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendLiveTickerTeam extends BackendLiveTickerTeam
{
	private final String id;
	private final String name;
	private final TeamType type;
	/**
	 * A boxed Boolean, so it has three states: true, false and null, and null only equals null.
	 */
	private final Boolean isFcb;
	private final String emblem;

	$AutoValue_BackendLiveTickerTeam(@Nullable String id, @Nullable String name, @Nullable TeamType type, @Nullable Boolean isFcb, @Nullable String emblem)
	{
		this.id = id;
		this.name = name;
		this.type = type;
		this.isFcb = isFcb;
		this.emblem = emblem;
	}

	@Nullable
	@Override
	public String getId()
	{
		return id;
	}

	@Nullable
	@Override
	public String getName()
	{
		return name;
	}

	@Nullable
	@Override
	public TeamType getType()
	{
		return type;
	}

	@Nullable
	@Override
	public Boolean getIsFcb()
	{
		return isFcb;
	}

	@Nullable
	@Override
	public String getEmblem()
	{
		return emblem;
	}

	@Override
	public String toString()
	{
		return "BackendLiveTickerTeam{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "type=" + type + ", "
				+ "isFcb=" + isFcb + ", "
				+ "emblem=" + emblem
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendLiveTickerTeam)
		{
			BackendLiveTickerTeam that = (BackendLiveTickerTeam)o;
			// Reads the other side through its getters rather than its fields, so any
			// BackendLiveTickerTeam subclass can be compared; a null field on this side matches
			// only a null from the other getter.
			return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
					&& ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
					&& ((this.isFcb == null) ? (that.getIsFcb() == null) : this.isFcb.equals(that.getIsFcb()))
					&& ((this.emblem == null) ? (that.getEmblem() == null) : this.emblem.equals(that.getEmblem()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
		// XORs in the field's hash, with null counting as 0; overflow wraps silently. A Boolean
		// adds 1231 for true and 1237 for false.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : this.name.hashCode();
		h$ *= 1000003;
		h$ ^= (type == null) ? 0 : this.type.hashCode();
		h$ *= 1000003;
		h$ ^= (isFcb == null) ? 0 : this.isFcb.hashCode();
		h$ *= 1000003;
		h$ ^= (emblem == null) ? 0 : this.emblem.hashCode();
		return h$;
	}

}
