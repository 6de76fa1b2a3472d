/*
 * Holds a nullable Integer id and a String label; equality and hashing compare the numeric id by
 * value, not by reference.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendWhistleType extends BackendWhistleType
{
	private final Integer id;
	private final String label;

	$AutoValue_BackendWhistleType(@Nullable Integer id, @Nullable String label)
	{
		this.id = id;
		this.label = label;
	}

	@Nullable
	@Override
	public Integer getId()
	{
		return id;
	}

	@Nullable
	@Override
	public String getLabel()
	{
		return label;
	}

	@Override
	public String toString()
	{
		return "BackendWhistleType{"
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
		if (o instanceof BackendWhistleType)
		{
			BackendWhistleType that = (BackendWhistleType)o;
			// Integer.equals compares values, so two separately boxed ids of 5 still match.
			return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Example with id 5 and a null label: 1000003 XOR 5 is 1000006, times 1000003 wraps to
		// -718379950, and XOR 0 leaves it there.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (label == null) ? 0 : this.label.hashCode();
		return h$;
	}

}
