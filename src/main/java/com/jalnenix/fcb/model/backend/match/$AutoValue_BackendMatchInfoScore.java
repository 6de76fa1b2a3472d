/*
 * Holds the home score, the away score and a pastPeriod value as text, all three required. The
 * constructor checks them in the order home, away, pastPeriod and throws NullPointerException
 * naming the first null. equals and hashCode then use all three fields without null guards.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.NonNull;

abstract class $AutoValue_BackendMatchInfoScore extends BackendMatchInfoScore
{
	private final String home;
	private final String away;
	private final String pastPeriod;

	$AutoValue_BackendMatchInfoScore(String home, String away, String pastPeriod)
	{
		if (home == null)
		{
			throw new NullPointerException("Null home");
		}
		this.home = home;
		if (away == null)
		{
			throw new NullPointerException("Null away");
		}
		this.away = away;
		if (pastPeriod == null)
		{
			throw new NullPointerException("Null pastPeriod");
		}
		this.pastPeriod = pastPeriod;
	}

	@NonNull
	@Override
	public String getHome()
	{
		return home;
	}

	@NonNull
	@Override
	public String getAway()
	{
		return away;
	}

	@NonNull
	@Override
	public String getPastPeriod()
	{
		return pastPeriod;
	}

	@Override
	public String toString()
	{
		return "BackendMatchInfoScore{"
				+ "home=" + home + ", "
				+ "away=" + away + ", "
				+ "pastPeriod=" + pastPeriod
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof BackendMatchInfoScore)
		{
			BackendMatchInfoScore that = (BackendMatchInfoScore)o;
			// Scores are strings, so equality is textual: "1" and "01" count as different scores.
			return (this.home.equals(that.getHome()))
					&& (this.away.equals(that.getAway()))
					&& (this.pastPeriod.equals(that.getPastPeriod()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Field order matters. Home "1" with away "2" hashes differently from home "2" with away
		// "1", because a multiply by 1000003 sits between the two XORs.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= home.hashCode();
		h$ *= 1000003;
		h$ ^= away.hashCode();
		h$ *= 1000003;
		h$ ^= pastPeriod.hashCode();
		return h$;
	}

}
