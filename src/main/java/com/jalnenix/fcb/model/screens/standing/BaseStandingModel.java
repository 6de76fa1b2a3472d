/*
 * Holds one row of a league standings table in final fields: a flag, rank, optional logo, team
 * name, game and point counts, and the league. Name and league must be non-null; the logo may be
 * null. Equality, hashing and the debug string each cover all nine fields, and equality accepts
 * any StandingModel through its getters.
 */
package com.jalnenix.fcb.model.screens.standing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.screens.common.League;

abstract class BaseStandingModel extends StandingModel {

	private final boolean dradaTec;
	private final int rank;
	private final FcbImage logo;
	private final String name;
	private final int gamesPlayed;
	private final int goalDifference;
	private final int teamPoints;
	private final int upDown;
	private final League league;

	/**
	 * Integer fields are taken as given with no range checks, so zero or negative ranks and counts
	 * pass through. Only name and league are checked, and null for either throws a
	 * NullPointerException.
	 */
	BaseStandingModel(boolean dradaTec,
					  int rank,
					  @Nullable FcbImage logo,
					  String name,
					  int gamesPlayed,
					  int goalDifference,
					  int teamPoints,
					  int upDown,
					  League league){
		this.dradaTec = dradaTec;
		this.rank = rank;
		this.logo = logo;
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		this.gamesPlayed = gamesPlayed;
		this.goalDifference = goalDifference;
		this.teamPoints = teamPoints;
		this.upDown = upDown;
		if (league == null) {
			throw new NullPointerException("Null league");
		}
		this.league = league;
	}

	@Override
	public boolean isDradaTec() {
		return dradaTec;
	}

	@Override
	public int getRank() {
		return rank;
	}

	@Override
	@Nullable
	public FcbImage getLogo() {
		return logo;
	}

	@Override
	@NonNull
	public String getName() {
		return name;
	}

	@Override
	public int getGamesPlayed() {
		return gamesPlayed;
	}

	@Override
	public int getGoalDifference() {
		return goalDifference;
	}

	@Override
	public int getTeamPoints() {
		return teamPoints;
	}

	@Override
	public int getUpDown() {
		return upDown;
	}

	@Override
	@NonNull
	public League getLeague() {
		return league;
	}

	@Override
	public String toString() {
		return "StandingModel{"
				+ "dradaTec=" + dradaTec + ", "
				+ "rank=" + rank + ", "
				+ "logo=" + logo + ", "
				+ "name=" + name + ", "
				+ "gamesPlayed=" + gamesPlayed + ", "
				+ "goalDifference=" + goalDifference + ", "
				+ "teamPoints=" + teamPoints + ", "
				+ "upDown=" + upDown + ", "
				+ "league=" + league
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Primitives compare with ==, the logo null-safely, and name and league with equals. The
		// && chain stops at the first field that differs.
		if (o instanceof StandingModel) {
			Standing that = (StandingModel) o;
			return dradaTec == that.isDradaTec()
					&& rank == that.getRank()
					&& (logo == null ? that.getLogo() == null : logo.equals(that.getLogo()))
					&& name.equals(that.getName())
					&& gamesPlayed == that.getGamesPlayed()
					&& goalDifference == that.getGoalDifference()
					&& teamPoints == that.getTeamPoints()
					&& upDown == that.getUpDown()
					&& league.equals(that.getLeague());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		// Uses the same 1231/1237 constants as Boolean.hashCode, so true and false add different
		// bits.
		h ^= dradaTec ? 1231 : 1237;
		h *= 1000003;
		// Each int field is XOR-ed in as its own hash. The multiply by 1000003 before each step
		// makes field order count, so swapping two int values such as gamesPlayed and teamPoints
		// usually changes the hash.
		h ^= rank;
		h *= 1000003;
		h ^= (logo == null) ? 0 : logo.hashCode();
		h *= 1000003;
		h ^= name.hashCode();
		h *= 1000003;
		h ^= gamesPlayed;
		h *= 1000003;
		h ^= goalDifference;
		h *= 1000003;
		h ^= teamPoints;
		h *= 1000003;
		h ^= upDown;
		h *= 1000003;
		h ^= league.hashCode();
		return h;
	}
}
