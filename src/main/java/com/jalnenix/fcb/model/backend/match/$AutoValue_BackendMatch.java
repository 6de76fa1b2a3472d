/*
 * Holds one match as an immutable value. The constructor stores fifteen fields and each getter
 * returns its field unchanged. toString, equals and hashCode all cover the same fifteen fields in
 * the same order. Only dateTime and live are required: the constructor rejects null for them, so
 * equals and hashCode can call their methods without null guards. The class is abstract, so
 * instances come only from a concrete subclass.
 */
package com.jalnenix.fcb.model.backend.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.Competition;
import com.jalnenix.fcb.model.backend.Live;

import java.util.Date;

abstract class $AutoValue_BackendMatch extends BackendMatch
{
	/**
	 * The fields are final and set once in the constructor. The object itself never changes, but
	 * objects it refers to can, such as the two Date values, which are stored as passed in.
	 */
	private final Competition competition;
	private final BackendMatchInfo matchInfo;
	private final Date dateTime;
	private final Date endDate;
	private final String currentLocale;
	private final BackendMatchTeam homeTeam;
	private final BackendMatchTeam awayTeam;
	private final String stadium;
	private final String city;
	private final String venueId;
	private final Live live;
	private final String id;
	private final Integer attendance;
	private final BackendMatchTipico tipico;
	private final BackendReferees referees;

	$AutoValue_BackendMatch(
			@Nullable Competition competition,
			@Nullable BackendMatchInfo matchInfo,
			Date dateTime,
			@Nullable Date endDate,
			@Nullable String currentLocale,
			@Nullable BackendMatchTeam homeTeam,
			@Nullable BackendMatchTeam awayTeam,
			@Nullable String stadium,
			@Nullable String city,
			@Nullable String venueId,
			Live live,
			@Nullable String id,
			@Nullable Integer attendance,
			@Nullable BackendMatchTipico tipico,
			@Nullable BackendReferees referees)
	{
		// Nullable fields are assigned without checks. A null simply makes the matching getter
		// return null, and in equals it matches only another null.
		this.competition = competition;
		this.matchInfo = matchInfo;
		// A null dateTime throws NullPointerException with the message "Null dateTime", so every
		// built instance has one. getDateTime, equals and hashCode rely on that.
		if (dateTime == null)
		{
			throw new NullPointerException("Null dateTime");
		}
		this.dateTime = dateTime;
		this.endDate = endDate;
		this.currentLocale = currentLocale;
		this.homeTeam = homeTeam;
		this.awayTeam = awayTeam;
		this.stadium = stadium;
		this.city = city;
		this.venueId = venueId;
		// Same guard for live. It runs after the dateTime check, so when both are null the
		// exception names dateTime.
		if (live == null)
		{
			throw new NullPointerException("Null live");
		}
		this.live = live;
		this.id = id;
		this.attendance = attendance;
		this.tipico = tipico;
		this.referees = referees;
	}

	@Nullable
	@Override
	public Competition getCompetition()
	{
		return competition;
	}

	@Nullable
	@Override
	public BackendMatchInfo getMatchInfo()
	{
		return matchInfo;
	}

	@NonNull
	@Override
	public Date getDateTime()
	{
		return dateTime;
	}

	@Nullable
	@Override
	public Date getEndDate()
	{
		return endDate;
	}

	@Nullable
	@Override
	public String getCurrentLocale()
	{
		return currentLocale;
	}

	@Nullable
	@Override
	public BackendMatchTeam getHomeTeam()
	{
		return homeTeam;
	}

	@Nullable
	@Override
	public BackendMatchTeam getAwayTeam()
	{
		return awayTeam;
	}

	@Nullable
	@Override
	public String getStadium()
	{
		return stadium;
	}

	@Nullable
	@Override
	public String getCity()
	{
		return city;
	}

	@Nullable
	@Override
	public String getVenueId()
	{
		return venueId;
	}

	@NonNull
	@Override
	public Live getLive()
	{
		return live;
	}

	@Nullable
	@Override
	public String getId()
	{
		return id;
	}

	@Nullable
	@Override
	public Integer getAttendance()
	{
		return attendance;
	}

	@Nullable
	@Override
	public BackendMatchTipico getTipico()
	{
		return tipico;
	}

	@Nullable
	@Override
	public BackendReferees getReferees()
	{
		return referees;
	}

	@Override
	public String toString()
	{
		// Null fields print as the word null through string concatenation. The text begins with
		// BackendMatch rather than this class's name.
		return "BackendMatch{"
				+ "competition=" + competition + ", "
				+ "matchInfo=" + matchInfo + ", "
				+ "dateTime=" + dateTime + ", "
				+ "endDate=" + endDate + ", "
				+ "currentLocale=" + currentLocale + ", "
				+ "homeTeam=" + homeTeam + ", "
				+ "awayTeam=" + awayTeam + ", "
				+ "stadium=" + stadium + ", "
				+ "city=" + city + ", "
				+ "venueId=" + venueId + ", "
				+ "live=" + live + ", "
				+ "id=" + id + ", "
				+ "attendance=" + attendance + ", "
				+ "tipico=" + tipico + ", "
				+ "referees=" + referees
				+ "}";
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// The test is against the abstract BackendMatch and reads the other side only through its
		// getters. Any other BackendMatch with the same fifteen values compares equal; anything
		// else, including null, gets false.
		if (o instanceof BackendMatch)
		{
			BackendMatch that = (BackendMatch)o;
			// A nullable field matches when both sides are null or when this side's equals accepts
			// the other. dateTime and live skip the null test because the constructor guarantees
			// them. The chain stops at the first mismatch.
			return ((this.competition == null) ? (that.getCompetition() == null) : this.competition.equals(that.getCompetition()))
					&& ((this.matchInfo == null) ? (that.getMatchInfo() == null) : this.matchInfo.equals(that.getMatchInfo()))
					&& (this.dateTime.equals(that.getDateTime()))
					&& ((this.endDate == null) ? (that.getEndDate() == null) : this.endDate.equals(that.getEndDate()))
					&& ((this.currentLocale == null) ? (that.getCurrentLocale() == null) : this.currentLocale.equals(that.getCurrentLocale()))
					&& ((this.homeTeam == null) ? (that.getHomeTeam() == null) : this.homeTeam.equals(that.getHomeTeam()))
					&& ((this.awayTeam == null) ? (that.getAwayTeam() == null) : this.awayTeam.equals(that.getAwayTeam()))
					&& ((this.stadium == null) ? (that.getStadium() == null) : this.stadium.equals(that.getStadium()))
					&& ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
					&& ((this.venueId == null) ? (that.getVenueId() == null) : this.venueId.equals(that.getVenueId()))
					&& (this.live.equals(that.getLive()))
					&& ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
					&& ((this.attendance == null) ? (that.getAttendance() == null) : this.attendance.equals(that.getAttendance()))
					&& ((this.tipico == null) ? (that.getTipico() == null) : this.tipico.equals(that.getTipico()))
					&& ((this.referees == null) ? (that.getReferees() == null) : this.referees.equals(that.getReferees()));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
		// that field's hash, using 0 for null; int overflow wraps. Any field added to equals must
		// be added here too, so that equal objects keep equal hashes.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (competition == null) ? 0 : this.competition.hashCode();
		h$ *= 1000003;
		h$ ^= (matchInfo == null) ? 0 : this.matchInfo.hashCode();
		h$ *= 1000003;
		h$ ^= dateTime.hashCode();
		h$ *= 1000003;
		h$ ^= (endDate == null) ? 0 : this.endDate.hashCode();
		h$ *= 1000003;
		h$ ^= (currentLocale == null) ? 0 : this.currentLocale.hashCode();
		h$ *= 1000003;
		h$ ^= (homeTeam == null) ? 0 : this.homeTeam.hashCode();
		h$ *= 1000003;
		h$ ^= (awayTeam == null) ? 0 : this.awayTeam.hashCode();
		h$ *= 1000003;
		h$ ^= (stadium == null) ? 0 : this.stadium.hashCode();
		h$ *= 1000003;
		h$ ^= (city == null) ? 0 : this.city.hashCode();
		h$ *= 1000003;
		h$ ^= (venueId == null) ? 0 : this.venueId.hashCode();
		h$ *= 1000003;
		h$ ^= live.hashCode();
		h$ *= 1000003;
		h$ ^= (id == null) ? 0 : this.id.hashCode();
		h$ *= 1000003;
		h$ ^= (attendance == null) ? 0 : this.attendance.hashCode();
		h$ *= 1000003;
		h$ ^= (tipico == null) ? 0 : this.tipico.hashCode();
		h$ *= 1000003;
		h$ ^= (referees == null) ? 0 : this.referees.hashCode();
		return h$;
	}

}
