/*
 * Holds a match state with an optional score and time as an immutable value. state is required and
 * the constructor rejects null for it, while score and time may be null. toString, equals and
 * hashCode cover all three fields.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.GameState;

abstract class $AutoValue_BackendMatchInfo extends BackendMatchInfo
{
	private final GameState state;
	private final BackendMatchInfoScore score;
	private final BackendMatchInfoTime time;

	$AutoValue_BackendMatchInfo(GameState state, @Nullable BackendMatchInfoScore score, @Nullable BackendMatchInfoTime time)
	{
		// This guard is what lets equals call state.equals and hashCode call state.hashCode
		// without null checks.
		if (state == null)
		{
			throw new NullPointerException("Null state");
		}
		this.state = state;
		this.score = score;
		this.time = time;
	}

	@NonNull
	@Override
	public GameState getState()
	{
		return state;
	}

	@Nullable
	@Override
	public BackendMatchInfoScore getScore()
	{
		return score;
	}

	@Nullable
	@Override
	public BackendMatchInfoTime getTime()
	{
		return time;
	}

	@Override
	public String toString()
	{
		return "BackendMatchInfo{"
				+ "state=" + state + ", "
				+ "score=" + score + ", "
				+ "time=" + time
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchInfo)
		{
			BackendMatchInfo that = (BackendMatchInfo)o;
			return (this.state.equals(that.getState()))
					&& ((this.score == null) ? (that.getScore() == null) : this.score.equals(that.getScore()))
					&& ((this.time == null) ? (that.getTime() == null) : this.time.equals(that.getTime()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// With score and time both null, the result depends only on state's hash. So two infos
		// with equal states and no score or time get the same hash and also compare equal.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= state.hashCode();
		h$ *= 1000003;
		h$ ^= (score == null) ? 0 : this.score.hashCode();
		h$ *= 1000003;
		h$ ^= (time == null) ? 0 : this.time.hashCode();
		return h$;
	}

}
