/*
 * Gathers a player's appearance in a match: identity strings, a date of birth, two image
 * derivates, position and number, a statistics map, a card list, a goal count and a card icon. All
 * thirteen values are nullable and stored as passed in, and the getters return the same
 * references. equals, hashCode and toString all walk the thirteen fields in declaration order. A
 * new field must be added to all three and to the constructor, in the same position, so that equal
 * objects keep hashing equally.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

abstract class $AutoValue_BackendMatchPlayer extends BackendMatchPlayer
{
	private final java.lang.String id;
	private final java.lang.String name;
	private final java.lang.String image;
	/**
	 * java.util.Date is mutable and equality follows its current millisecond value, so changing
	 * the stored Date after construction changes the equals and hashCode results for this player.
	 */
	private final java.util.Date dateOfBirth;
	private final java.lang.String href;
	private final BackendTeaserImageDerivate fullBodyImage;
	private final BackendTeaserImageDerivate headshotImage;
	private final java.lang.String position;
	/**
	 * The shirt number is a String, so "7" and "07" are distinct values.
	 */
	private final java.lang.String number;
	/**
	 * Map equality ignores entry order, so two players whose statistics hold the same key-value
	 * pairs are equal however each map was built.
	 */
	private final java.util.Map<java.lang.String, java.lang.String> matchStatistics;
	/**
	 * List equality depends on position: the same cards in another order make two players unequal.
	 */
	private final java.util.List<BackendCard> cards;
	/**
	 * A boxed Integer, so it can be null; null and 0 are distinct for equals.
	 */
	private final java.lang.Integer numberOfGoals;
	private final java.lang.String cardIcon;

	/**
	 * Performs no null checks; passing null for any argument gives a field that its getter returns
	 * as null.
	 */
	$AutoValue_BackendMatchPlayer(@Nullable java.lang.String id, @Nullable java.lang.String name, @Nullable java.lang.String image, @Nullable java.util.Date dateOfBirth, @Nullable java.lang.String href, @Nullable BackendTeaserImageDerivate fullBodyImage, @Nullable BackendTeaserImageDerivate headshotImage, @Nullable java.lang.String position, @Nullable java.lang.String number, @Nullable java.util.Map<java.lang.String, java.lang.String> matchStatistics, @Nullable java.util.List<BackendCard> cards, @Nullable java.lang.Integer numberOfGoals, @Nullable java.lang.String cardIcon)
	{
		this.id = id;
		this.name = name;
		this.image = image;
		this.dateOfBirth = dateOfBirth;
		this.href = href;
		this.fullBodyImage = fullBodyImage;
		this.headshotImage = headshotImage;
		this.position = position;
		this.number = number;
		this.matchStatistics = matchStatistics;
		this.cards = cards;
		this.numberOfGoals = numberOfGoals;
		this.cardIcon = cardIcon;
	}

	@Nullable
	@Override
	public java.lang.String getId()
	{
		return id;
	}

	@Nullable
	@Override
	public java.lang.String getName()
	{
		return name;
	}

	@Nullable
	@Override
	public java.lang.String getImage()
	{
		return image;
	}

	@Nullable
	@Override
	public java.util.Date getDateOfBirth()
	{
		return dateOfBirth;
	}

	@Nullable
	@Override
	public java.lang.String getHref()
	{
		return href;
	}

	@Nullable
	@Override
	public BackendTeaserImageDerivate getFullBodyImage()
	{
		return fullBodyImage;
	}

	@Nullable
	@Override
	public BackendTeaserImageDerivate getHeadshotImage()
	{
		return headshotImage;
	}

	@Nullable
	@Override
	public java.lang.String getPosition()
	{
		return position;
	}

	@Nullable
	@Override
	public java.lang.String getNumber()
	{
		return number;
	}

	@Nullable
	@Override
	public java.util.Map<java.lang.String, java.lang.String> getMatchStatistics()
	{
		return matchStatistics;
	}

	@Nullable
	@Override
	public java.util.List<BackendCard> getCards()
	{
		return cards;
	}

	@Nullable
	@Override
	public java.lang.Integer getNumberOfGoals()
	{
		return numberOfGoals;
	}

	@Nullable
	@Override
	public java.lang.String getCardIcon()
	{
		return cardIcon;
	}

	@Override
	public String toString()
	{
		// Nested lists and maps print through their own toString, and a Date prints in its default
		// format.
		return "BackendMatchPlayer{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "image=" + image + ", "
				+ "dateOfBirth=" + dateOfBirth + ", "
				+ "href=" + href + ", "
				+ "fullBodyImage=" + fullBodyImage + ", "
				+ "headshotImage=" + headshotImage + ", "
				+ "position=" + position + ", "
				+ "number=" + number + ", "
				+ "matchStatistics=" + matchStatistics + ", "
				+ "cards=" + cards + ", "
				+ "numberOfGoals=" + numberOfGoals + ", "
				+ "cardIcon=" + cardIcon
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchPlayer)
		{
			BackendMatchPlayer that = (BackendMatchPlayer)o;
			// Thirteen comparisons joined by &&, so the first mismatch ends the check. The other
			// side is read through its getters, so any BackendMatchPlayer works.
			return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
					&& ((this.image == null) ? (that.getImage() == null) : this.image.equals(that.getImage()))
					&& ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth()))
					&& ((this.href == null) ? (that.getHref() == null) : this.href.equals(that.getHref()))
					&& ((this.fullBodyImage == null) ? (that.getFullBodyImage() == null) : this.fullBodyImage.equals(that.getFullBodyImage()))
					&& ((this.headshotImage == null) ? (that.getHeadshotImage() == null) : this.headshotImage.equals(that.getHeadshotImage()))
					&& ((this.position == null) ? (that.getPosition() == null) : this.position.equals(that.getPosition()))
					&& ((this.number == null) ? (that.getNumber() == null) : this.number.equals(that.getNumber()))
					&& ((this.matchStatistics == null) ? (that.getMatchStatistics() == null) : this.matchStatistics.equals(that.getMatchStatistics()))
					&& ((this.cards == null) ? (that.getCards() == null) : this.cards.equals(that.getCards()))
					&& ((this.numberOfGoals == null) ? (that.getNumberOfGoals() == null) : this.numberOfGoals.equals(that.getNumberOfGoals()))
					&& ((this.cardIcon == null) ? (that.getCardIcon() == null) : this.cardIcon.equals(that.getCardIcon()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Thirteen multiply-and-XOR rounds. With all fields null the value is 1000003 after the
		// first round and -721379959 after the second, and it keeps wrapping in int arithmetic
		// from there.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : this.name.hashCode();
		h$ *= 1000003;
		h$ ^= (image == null) ? 0 : this.image.hashCode();
		h$ *= 1000003;
		h$ ^= (dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
		h$ *= 1000003;
		h$ ^= (href == null) ? 0 : this.href.hashCode();
		h$ *= 1000003;
		h$ ^= (fullBodyImage == null) ? 0 : this.fullBodyImage.hashCode();
		h$ *= 1000003;
		h$ ^= (headshotImage == null) ? 0 : this.headshotImage.hashCode();
		h$ *= 1000003;
		h$ ^= (position == null) ? 0 : this.position.hashCode();
		h$ *= 1000003;
		h$ ^= (number == null) ? 0 : this.number.hashCode();
		h$ *= 1000003;
		h$ ^= (matchStatistics == null) ? 0 : this.matchStatistics.hashCode();
		h$ *= 1000003;
		h$ ^= (cards == null) ? 0 : this.cards.hashCode();
		h$ *= 1000003;
		h$ ^= (numberOfGoals == null) ? 0 : this.numberOfGoals.hashCode();
		h$ *= 1000003;
		h$ ^= (cardIcon == null) ? 0 : this.cardIcon.hashCode();
		return h$;
	}

}
