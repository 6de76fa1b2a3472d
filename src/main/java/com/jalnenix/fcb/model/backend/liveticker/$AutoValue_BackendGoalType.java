/*
 * Holds a non-null id and label string, and compares and hashes on both.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendGoalType extends BackendGoalType
{
	private final String id;
	private final String label;

	/**
	 * id is checked before label, so with both null the message is "Null id".
	 */
	$AutoValue_BackendGoalType(String id, String label)
	{
		if (id == null)
		{
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (label == null)
		{
			throw new NullPointerException("Null label");
		}
		this.label = label;
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	@Override
	public String toString()
	{
		return "BackendGoalType{"
				+ "id=" + id + ", "
				+ "label=" + label
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendGoalType)
		{
			BackendGoalType that = (BackendGoalType)o;
			// Any BackendGoalType with equal id and label strings counts as equal, even a
			// different subclass, because the other side is read through its getters.
			return (this.id.equals(that.getId()))
					&& (this.label.equals(that.getLabel()));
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
		h$ ^= this.label.hashCode();
		return h$;
	}

}
