/*
 * Keeps four optional referee roles, each a BackendPerson, and gives BackendReferees its getters,
 * text form, equality and hash. Comparison and hashing use each BackendPerson's own equals and
 * hashCode. Two referee sets therefore match when every role holds an equal person or is null on
 * both sides. toString nests each person's own text form.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendReferees extends BackendReferees
{
	private final BackendPerson main;
	private final BackendPerson lineman1;
	private final BackendPerson lineman2;
	private final BackendPerson fourth;

	$AutoValue_BackendReferees(@Nullable BackendPerson main, @Nullable BackendPerson lineman1, @Nullable BackendPerson lineman2, @Nullable BackendPerson fourth)
	{
		this.main = main;
		this.lineman1 = lineman1;
		this.lineman2 = lineman2;
		this.fourth = fourth;
	}

	@Nullable
	@Override
	public BackendPerson getMain()
	{
		return main;
	}

	@Nullable
	@Override
	public BackendPerson getLineman1()
	{
		return lineman1;
	}

	@Nullable
	@Override
	public BackendPerson getLineman2()
	{
		return lineman2;
	}

	@Nullable
	@Override
	public BackendPerson getFourth()
	{
		return fourth;
	}

	@Override
	public String toString()
	{
		return "BackendReferees{"
				+ "main=" + main + ", "
				+ "lineman1=" + lineman1 + ", "
				+ "lineman2=" + lineman2 + ", "
				+ "fourth=" + fourth
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendReferees)
		{
			BackendReferees that = (BackendReferees)o;
			// Roles are compared position by position, so the same two people with lineman1 and
			// lineman2 swapped make the sets unequal.
			return ((this.main == null) ? (that.getMain() == null) : this.main.equals(that.getMain()))
					&& ((this.lineman1 == null) ? (that.getLineman1() == null) : this.lineman1.equals(that.getLineman1()))
					&& ((this.lineman2 == null) ? (that.getLineman2() == null) : this.lineman2.equals(that.getLineman2()))
					&& ((this.fourth == null) ? (that.getFourth() == null) : this.fourth.equals(that.getFourth()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each role's hash goes in after a multiply by 1000003, so swapping lineman1 and lineman2
		// usually gives a different hash as well, in line with the order-sensitive equals.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (main == null) ? 0 : this.main.hashCode();
		h$ *= 1000003;
		h$ ^= (lineman1 == null) ? 0 : this.lineman1.hashCode();
		h$ *= 1000003;
		h$ ^= (lineman2 == null) ? 0 : this.lineman2.hashCode();
		h$ *= 1000003;
		h$ ^= (fourth == null) ? 0 : this.fourth.hashCode();
		return h$;
	}

}
