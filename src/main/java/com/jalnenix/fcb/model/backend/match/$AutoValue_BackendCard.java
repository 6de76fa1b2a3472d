/*
 * Records a card event as a nullable minute, a colour string and a card type, with equality and
 * hashing over all three.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendCard extends BackendCard
{
	/**
	 * A boxed Integer, so it can be null; null and 0 are different values for equals.
	 */
	private final Integer time;
	private final String cardColor;
	private final BackendCardType cardType;

	$AutoValue_BackendCard(@Nullable Integer time, @Nullable String cardColor, @Nullable BackendCardType cardType)
	{
		this.time = time;
		this.cardColor = cardColor;
		this.cardType = cardType;
	}

	@Nullable
	@Override
	public Integer getTime()
	{
		return time;
	}

	@Nullable
	@Override
	public String getCardColor()
	{
		return cardColor;
	}

	@Nullable
	@Override
	public BackendCardType getCardType()
	{
		return cardType;
	}

	@Override
	public String toString()
	{
		return "BackendCard{"
				+ "time=" + time + ", "
				+ "cardColor=" + cardColor + ", "
				+ "cardType=" + cardType
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendCard)
		{
			BackendCard that = (BackendCard)o;
			// The colour is compared as an exact string, so a difference in case makes two cards
			// unequal; cardType uses BackendCardType's own equals.
			return ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
					&& ((this.cardColor == null) ? (that.getCardColor() == null) : this.cardColor.equals(that.getCardColor()))
					&& ((this.cardType == null) ? (that.getCardType() == null) : this.cardType.equals(that.getCardType()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Folds in time, cardColor and cardType in that order. An Integer's hash is its own value,
		// so a time of 45 XORs in 45 before the next multiply.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (time == null) ? 0 : this.time.hashCode();
		h$ *= 1000003;
		h$ ^= (cardColor == null) ? 0 : this.cardColor.hashCode();
		h$ *= 1000003;
		h$ ^= (cardType == null) ? 0 : this.cardType.hashCode();
		return h$;
	}

}
