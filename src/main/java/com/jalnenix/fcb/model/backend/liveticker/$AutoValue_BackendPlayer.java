/*
 * Bundles a player's identifier, name, shirt number string and three media references into a value
 * object. All six values are nullable and stored as given, and the getters return the same
 * references. equals and hashCode delegate to the image and gif types' own equals and hashCode, so
 * those types decide whether two players compare equal.
 */
package com.jalnenix.fcb.model.backend.liveticker;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendGif;
import com.jalnenix.fcb.model.backend.BackendImage;

abstract class $AutoValue_BackendPlayer extends BackendPlayer
{
	private final String uid;
	private final String name;
	/**
	 * Kept as a String rather than a number, so "07" and "7" are different values for equals.
	 */
	private final String number;
	private final BackendImage fullBodyImage;
	private final BackendImage headshotImage;
	private final BackendGif playerGif;

	/**
	 * No argument is checked, so every field may be null.
	 */
	$AutoValue_BackendPlayer(@Nullable String uid, @Nullable String name, @Nullable String number, @Nullable BackendImage fullBodyImage, @Nullable BackendImage headshotImage, @Nullable BackendGif playerGif)
	{
		this.uid = uid;
		this.name = name;
		this.number = number;
		this.fullBodyImage = fullBodyImage;
		this.headshotImage = headshotImage;
		this.playerGif = playerGif;
	}

	@Nullable
	@Override
	public String getUid()
	{
		return uid;
	}

	@Nullable
	@Override
	public String getName()
	{
		return name;
	}

	@Nullable
	@Override
	public String getNumber()
	{
		return number;
	}

	@Nullable
	@Override
	public BackendImage getFullBodyImage()
	{
		return fullBodyImage;
	}

	@Nullable
	@Override
	public BackendImage getHeadshotImage()
	{
		return headshotImage;
	}

	@Nullable
	@Override
	public BackendGif getPlayerGif()
	{
		return playerGif;
	}

	@Override
	public String toString()
	{
		// Nested media objects appear through their own toString output.
		return "BackendPlayer{"
				+ "uid=" + uid + ", "
				+ "name=" + name + ", "
				+ "number=" + number + ", "
				+ "fullBodyImage=" + fullBodyImage + ", "
				+ "headshotImage=" + headshotImage + ", "
				+ "playerGif=" + playerGif
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendPlayer)
		{
			BackendPlayer that = (BackendPlayer)o;
			// Compares all six fields in order and stops at the first mismatch. The other object
			// is read through its getters, so any BackendPlayer implementation is accepted.
			return ((this.uid == null) ? (that.getUid() == null) : this.uid.equals(that.getUid()))
					&& ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
					&& ((this.number == null) ? (that.getNumber() == null) : this.number.equals(that.getNumber()))
					&& ((this.fullBodyImage == null) ? (that.getFullBodyImage() == null) : this.fullBodyImage.equals(that.getFullBodyImage()))
					&& ((this.headshotImage == null) ? (that.getHeadshotImage() == null) : this.headshotImage.equals(that.getHeadshotImage()))
					&& ((this.playerGif == null) ? (that.getPlayerGif() == null) : this.playerGif.equals(that.getPlayerGif()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Folds in each field's hash as h = (h * 1000003) ^ hash, with null as 0, so the result
		// depends on both the values and their positions.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (uid == null) ? 0 : this.uid.hashCode();
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : this.name.hashCode();
		h$ *= 1000003;
		h$ ^= (number == null) ? 0 : this.number.hashCode();
		h$ *= 1000003;
		h$ ^= (fullBodyImage == null) ? 0 : this.fullBodyImage.hashCode();
		h$ *= 1000003;
		h$ ^= (headshotImage == null) ? 0 : this.headshotImage.hashCode();
		h$ *= 1000003;
		h$ ^= (playerGif == null) ? 0 : this.playerGif.hashCode();
		return h$;
	}

}
