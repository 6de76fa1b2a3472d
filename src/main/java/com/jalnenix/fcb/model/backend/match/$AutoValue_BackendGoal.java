/*
 * Describes a goal by two time forms, a period string, a required type and a player string. The
 * constructor rejects only a null type. equals and hashCode therefore use type without a null
 * guard, while the other four fields keep the null-matches-null rule.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.Nullable;
import com.jalnenix.fcb.model.backend.BackendMatchTime;

abstract class $AutoValue_BackendGoal extends BackendGoal
{
	/**
	 * An Integer minute kept alongside time. Both take part in equality, so two goals with the
	 * same minute but different BackendMatchTime objects are unequal.
	 */
	private final Integer matchTime;
	private final BackendMatchTime time;
	private final String period;
	private final String type;
	private final String player;

	$AutoValue_BackendGoal(@Nullable Integer matchTime, @Nullable BackendMatchTime time, @Nullable String period, String type, @Nullable String player)
	{
		this.matchTime = matchTime;
		this.time = time;
		this.period = period;
		// Failing here with "Null type" means the unguarded type.equals and type.hashCode below
		// never meet a null field.
		if (type == null)
		{
			throw new NullPointerException("Null type");
		}
		this.type = type;
		this.player = player;
	}

	@Nullable
	@Override
	public Integer getMatchTime()
	{
		return matchTime;
	}

	@Nullable
	@Override
	public BackendMatchTime getTime()
	{
		return time;
	}

	@Nullable
	@Override
	public String getPeriod()
	{
		return period;
	}

	@Override
	public String getType()
	{
		return type;
	}

	@Nullable
	@Override
	public String getPlayer()
	{
		return player;
	}

	@Override
	public String toString()
	{
		return "BackendGoal{"
				+ "matchTime=" + matchTime + ", "
				+ "time=" + time + ", "
				+ "period=" + period + ", "
				+ "type=" + type + ", "
				+ "player=" + player
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendGoal)
		{
			BackendGoal that = (BackendGoal)o;
			// type needs no null check on this side; if that.getType() returns null, String.equals
			// returns false.
			return ((this.matchTime == null) ? (that.getMatchTime() == null) : this.matchTime.equals(that.getMatchTime()))
					&& ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()))
					&& ((this.period == null) ? (that.getPeriod() == null) : this.period.equals(that.getPeriod()))
					&& (this.type.equals(that.getType()))
					&& ((this.player == null) ? (that.getPlayer() == null) : this.player.equals(that.getPlayer()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (matchTime == null) ? 0 : this.matchTime.hashCode();
		h$ *= 1000003;
		h$ ^= (time == null) ? 0 : this.time.hashCode();
		h$ *= 1000003;
		h$ ^= (period == null) ? 0 : this.period.hashCode();
		h$ *= 1000003;
		// No null branch for type, because the constructor guarantees it is set.
		h$ ^= this.type.hashCode();
		h$ *= 1000003;
		h$ ^= (player == null) ? 0 : this.player.hashCode();
		return h$;
	}

}
