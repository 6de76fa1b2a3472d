package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.BackendScore;

/**
 * No field is required. A team with every field null is accepted and equals any other all-null
 * team.
 */
abstract class $AutoValue_BackendMatchTeam extends BackendMatchTeam
{
	private final String id;
	private final String name;
	private final String nameMedium;
	private final String nameShort;
	private final String emblem;
	private final BackendScore score;

	$AutoValue_BackendMatchTeam(@Nullable String id, @Nullable String name, @Nullable String nameMedium, @Nullable String nameShort, @Nullable String emblem, @Nullable BackendScore score)
	{
		this.id = id;
		this.name = name;
		this.nameMedium = nameMedium;
		this.nameShort = nameShort;
		this.emblem = emblem;
		this.score = score;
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
	public String getNameMedium()
	{
		return nameMedium;
	}

	@Nullable
	@Override
	public String getNameShort()
	{
		return nameShort;
	}

	@Nullable
	@Override
	public String getEmblem()
	{
		return emblem;
	}

	@Nullable
	@Override
	public BackendScore getScore()
	{
		return score;
	}

	@Override
	public String toString()
	{
		return "BackendMatchTeam{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "nameMedium=" + nameMedium + ", "
				+ "nameShort=" + nameShort + ", "
				+ "emblem=" + emblem + ", "
				+ "score=" + score
				+ "}";
	}

	/**
	 * Compares against any BackendMatchTeam through its getters. id is only one of six fields, so
	 * two teams with the same id but different names or scores are unequal.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchTeam)
		{
			BackendMatchTeam that = (BackendMatchTeam)o;
			return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
					&& ((this.nameMedium == null) ? (that.getNameMedium() == null) : this.nameMedium.equals(that.getNameMedium()))
					&& ((this.nameShort == null) ? (that.getNameShort() == null) : this.nameShort.equals(that.getNameShort()))
					&& ((this.emblem == null) ? (that.getEmblem() == null) : this.emblem.equals(that.getEmblem()))
					&& ((this.score == null) ? (that.getScore() == null) : this.score.equals(that.getScore()));
		}
		return false;
	}

	/**
	 * Order matters here: each step multiplies before XOR, so swapping two fields' lines changes
	 * the result for the same values.
	 */
	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : this.name.hashCode();
		h$ *= 1000003;
		h$ ^= (nameMedium == null) ? 0 : this.nameMedium.hashCode();
		h$ *= 1000003;
		h$ ^= (nameShort == null) ? 0 : this.nameShort.hashCode();
		h$ *= 1000003;
		h$ ^= (emblem == null) ? 0 : this.emblem.hashCode();
		h$ *= 1000003;
		h$ ^= (score == null) ? 0 : this.score.hashCode();
		return h$;
	}

}
