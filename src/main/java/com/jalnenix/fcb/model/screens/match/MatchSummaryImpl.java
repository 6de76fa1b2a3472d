/*
 * Holds every match summary value in final fields that the package-private constructor sets once
 * and that the overridden MatchSummary getters return. The constructor rejects only a null
 * matchDate, and every other value, including sponsorship, is stored as given. toString, equals
 * and hashCode all walk the same fields in the same order. A new field therefore needs a
 * constructor parameter, a final field, a getter overriding one in MatchSummary, and a matching
 * step in each of those three methods.
 */
package com.jalnenix.fcb.model.screens.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.cards.Sponsorship;

import java.util.Date;

/**
 * Value implementation of {@link MatchSummary}: fields, accessors, equals, hashCode and toString.
 */
abstract class MatchSummaryImpl extends MatchSummary
{
	/**
	 * The values are taken positionally with sponsorship between stadium and tipicoBannerUrl, the
	 * same order create passes them; because most parameters are Strings, a swapped pair still
	 * compiles and stores values under the wrong getter. The class is abstract and the constructor
	 * is package-private, so instances can only come from a subclass in this package. matchState
	 * is stored without being checked against the MatchState constants.
	 */
	MatchSummaryImpl(int matchState,
					 @NonNull Date matchDate,
					 @Nullable Date matchEndDate,
					 @Nullable String homeDisplayName,
					 @Nullable String awayDisplayName,
					 @Nullable String homeLongName,
					 @Nullable String awayLongName,
					 @Nullable String homeLogoUrl,
					 @Nullable String awayLogoUrl,
					 @Nullable String homeTeamId,
					 @Nullable String awayTeamId,
					 @Nullable String homeScore,
					 @Nullable String awayScore,
					 @Nullable String competitionId,
					 @Nullable String competitionKey,
					 @Nullable String matchdayName,
					 @Nullable String pastPeriodInfo,
					 @Nullable String matchTimeOrPostStatusString,
					 @Nullable String stadium,
					 @Nullable Sponsorship sponsorship,
					 @Nullable String tipicoBannerUrl,
					 @Nullable String tipicoClickOutUrl,
					 @Nullable String seasonId,
					 @Nullable String seasonName)
	{
		this.matchState = matchState;
		// matchDate is the only value checked. A null throws here, and because the constructor
		// never returns, no half-built object is handed out. The check also lets equals, hashCode
		// and getMatchDate use matchDate without a null test.
		if (matchDate == null)
		{
			throw new NullPointerException("Null matchDate");
		}
		// Neither Date is copied: the caller's object is stored here and returned as is by its
		// getter, so changing it later changes this summary's equals and hashCode results.
		this.matchDate = matchDate;
		this.matchEndDate = matchEndDate;
		this.homeDisplayName = homeDisplayName;
		this.awayDisplayName = awayDisplayName;
		this.homeLongName = homeLongName;
		this.awayLongName = awayLongName;
		this.homeLogoUrl = homeLogoUrl;
		this.awayLogoUrl = awayLogoUrl;
		this.homeTeamId = homeTeamId;
		this.awayTeamId = awayTeamId;
		this.homeScore = homeScore;
		this.awayScore = awayScore;
		this.competitionId = competitionId;
		this.competitionKey = competitionKey;
		this.matchdayName = matchdayName;
		this.pastPeriodInfo = pastPeriodInfo;
		this.matchTimeOrPostStatusString = matchTimeOrPostStatusString;
		this.stadium = stadium;
		this.sponsorship = sponsorship;
		this.tipicoBannerUrl = tipicoBannerUrl;
		this.tipicoClickOutUrl = tipicoClickOutUrl;
		this.seasonId = seasonId;
		this.seasonName = seasonName;
	}

	/**
	 * Every field is final and so must be assigned exactly once in the constructor; the language
	 * rejects a constructor that leaves any one unset.
	 */
	private final int matchState;

	/**
	 * matchDate is never null once construction succeeds, because the constructor checks it.
	 */
	@NonNull
	private final Date matchDate;

	@Nullable
	private final Date matchEndDate;

	@Nullable
	private final String homeDisplayName;

	@Nullable
	private final String awayDisplayName;

	@Nullable
	private final String homeLongName;

	@Nullable
	private final String awayLongName;

	@Nullable
	private final String homeLogoUrl;

	@Nullable
	private final String awayLogoUrl;

	@Nullable
	private final String homeTeamId;

	@Nullable
	private final String awayTeamId;

	@Nullable
	private final String homeScore;

	@Nullable
	private final String awayScore;

	@Nullable
	private final String competitionId;

	@Nullable
	private final String competitionKey;

	@Nullable
	private final String matchdayName;

	@Nullable
	private final String pastPeriodInfo;

	@Nullable
	private final String matchTimeOrPostStatusString;

    @Nullable
	private final String stadium;

	/**
	 * sponsorship is nullable like the String fields, and create passes null in this position.
	 */
	@Nullable
	private final Sponsorship sponsorship;

	@Nullable
	private final String tipicoBannerUrl;

	@Nullable
	private final String tipicoClickOutUrl;

	@Nullable
	private final String seasonId;

	@Nullable
	private final String seasonName;

	@Override
	public int getMatchState()
	{
		return matchState;
	}

	@NonNull
	@Override
	public Date getMatchDate()
	{
		return matchDate;
	}

	@Nullable
	@Override
	public Date getMatchEndDate()
	{
		return matchEndDate;
	}

	@Nullable
	@Override
	public String getHomeDisplayName()
	{
		return homeDisplayName;
	}

	@Nullable
	@Override
	public String getAwayDisplayName()
	{
		return awayDisplayName;
	}

	@Nullable
	@Override
	public String getHomeLongName()
	{
		return homeLongName;
	}

	@Nullable
	@Override
	public String getAwayLongName()
	{
		return awayLongName;
	}

	@Nullable
	@Override
	public String getHomeLogoUrl()
	{
		return homeLogoUrl;
	}

	@Nullable
	@Override
	public String getAwayLogoUrl()
	{
		return awayLogoUrl;
	}

	@Nullable
	@Override
	public String getHomeTeamId()
	{
		return homeTeamId;
	}

	@Nullable
	@Override
	public String getAwayTeamId()
	{
		return awayTeamId;
	}

	@Nullable
	@Override
	public String getHomeScore()
	{
		return homeScore;
	}

	@Nullable
	@Override
	public String getAwayScore()
	{
		return awayScore;
	}

	@Nullable
	@Override
	public String getCompetitionId()
	{
		return competitionId;
	}

	@Nullable
	@Override
	public String getCompetitionKey()
	{
		return competitionKey;
	}

	@Nullable
	@Override
	public String getMatchdayName()
	{
		return matchdayName;
	}

	@Nullable
	@Override
	public String getPastPeriodInfo()
	{
		return pastPeriodInfo;
	}

	@Nullable
	@Override
	public String getMatchTimeOrPostStatusString()
	{
		return matchTimeOrPostStatusString;
	}

	@Nullable
	@Override
    public String getStadium()
    {
        return stadium;
    }

	@Nullable
	@Override
	public Sponsorship getSponsorship()
	{
		return sponsorship;
	}

	@Nullable
	@Override
	public String getTipicoBannerUrl()
	{
		return tipicoBannerUrl;
	}

	@Nullable
	@Override
	public String getTipicoClickOutUrl()
	{
		return tipicoClickOutUrl;
	}

	@Nullable
	@Override
	public String getSeasonId()
	{
		return seasonId;
	}

	@Nullable
	@Override
	public String getSeasonName()
	{
		return seasonName;
	}

	/**
	 * Lists every field in declaration order under the prefix MatchSummary rather than this
	 * class's name. String concatenation prints a null field as null and formats Date and
	 * Sponsorship through their own toString, so a missing away score appears as awayScore=null.
	 */
	@Override
    public String toString()
    {
        return "MatchSummary{"
                + "matchState=" + matchState + ", "
                + "matchDate=" + matchDate + ", "
                + "matchEndDate=" + matchEndDate + ", "
                + "homeDisplayName=" + homeDisplayName + ", "
                + "awayDisplayName=" + awayDisplayName + ", "
                + "homeLongName=" + homeLongName + ", "
                + "awayLongName=" + awayLongName + ", "
                + "homeLogoUrl=" + homeLogoUrl + ", "
                + "awayLogoUrl=" + awayLogoUrl + ", "
                + "homeTeamId=" + homeTeamId + ", "
                + "awayTeamId=" + awayTeamId + ", "
                + "homeScore=" + homeScore + ", "
                + "awayScore=" + awayScore + ", "
                + "competitionId=" + competitionId + ", "
				+ "competitionKey=" + competitionKey + ", "
                + "matchdayName=" + matchdayName + ", "
                + "pastPeriodInfo=" + pastPeriodInfo + ", "
                + "matchTimeOrPostStatusString=" + matchTimeOrPostStatusString + ", "
                + "stadium=" + stadium + ", "
				+ "sponsorship=" + sponsorship + ", "
				+ "tipicoBannerUrl=" + tipicoBannerUrl + ", "
				+ "tipicoClickOutUrl=" + tipicoClickOutUrl + ", "
				+ "seasonId=" + seasonId + ", "
				+ "seasonName=" + seasonName
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        // Identity shortcut: the same object is equal without comparing any field.
        if (o == this)
        {
            return true;
        }
        // Accepts any MatchSummary, not only this class, and reads the other object through its
        // getters, so a different subclass holding the same values compares equal. A null argument
        // fails instanceof and falls through to false.
        if (o instanceof MatchSummary)
        {
            MatchSummary that = (MatchSummary) o;
            // Compares fields in the same order as hashCode and stops at the first difference.
            // matchState is compared as an int, matchDate is compared directly because it is
            // non-null, and each nullable field uses the rule that null equals only null,
            // otherwise its own equals decides. For example, a null homeScore against an empty
            // string is unequal, and so is the reverse, since "".equals(null) is false.
            return (this.matchState == that.getMatchState())
                    && (this.matchDate.equals(that.getMatchDate()))
                    && ((this.matchEndDate == null) ? (that.getMatchEndDate() == null) : this.matchEndDate.equals(that.getMatchEndDate()))
                    && ((this.homeDisplayName == null) ? (that.getHomeDisplayName() == null) : this.homeDisplayName.equals(that.getHomeDisplayName()))
                    && ((this.awayDisplayName == null) ? (that.getAwayDisplayName() == null) : this.awayDisplayName.equals(that.getAwayDisplayName()))
                    && ((this.homeLongName == null) ? (that.getHomeLongName() == null) : this.homeLongName.equals(that.getHomeLongName()))
                    && ((this.awayLongName == null) ? (that.getAwayLongName() == null) : this.awayLongName.equals(that.getAwayLongName()))
                    && ((this.homeLogoUrl == null) ? (that.getHomeLogoUrl() == null) : this.homeLogoUrl.equals(that.getHomeLogoUrl()))
                    && ((this.awayLogoUrl == null) ? (that.getAwayLogoUrl() == null) : this.awayLogoUrl.equals(that.getAwayLogoUrl()))
                    && ((this.homeTeamId == null) ? (that.getHomeTeamId() == null) : this.homeTeamId.equals(that.getHomeTeamId()))
                    && ((this.awayTeamId == null) ? (that.getAwayTeamId() == null) : this.awayTeamId.equals(that.getAwayTeamId()))
                    && ((this.homeScore == null) ? (that.getHomeScore() == null) : this.homeScore.equals(that.getHomeScore()))
                    && ((this.awayScore == null) ? (that.getAwayScore() == null) : this.awayScore.equals(that.getAwayScore()))
                    && ((this.competitionId == null) ? (that.getCompetitionId() == null) : this.competitionId.equals(that.getCompetitionId()))
					&& ((this.competitionKey == null) ? (that.getCompetitionKey() == null) : this.competitionKey.equals(that.getCompetitionKey()))
                    && ((this.matchdayName == null) ? (that.getMatchdayName() == null) : this.matchdayName.equals(that.getMatchdayName()))
                    && ((this.pastPeriodInfo == null) ? (that.getPastPeriodInfo() == null) : this.pastPeriodInfo.equals(that.getPastPeriodInfo()))
                    && ((this.matchTimeOrPostStatusString == null) ? (that.getMatchTimeOrPostStatusString() == null) : this.matchTimeOrPostStatusString.equals(that.getMatchTimeOrPostStatusString()))
                    && ((this.stadium == null) ? (that.getStadium() == null) : this.stadium.equals(that.getStadium()))
					&& ((this.sponsorship == null) ? (that.getSponsorship() == null) : this.sponsorship.equals(that.getSponsorship()))
					&& ((this.tipicoBannerUrl == null) ? (that.getTipicoBannerUrl() == null) : this.tipicoBannerUrl.equals(that.getTipicoBannerUrl()))
					&& ((this.tipicoClickOutUrl == null) ? (that.getTipicoClickOutUrl() == null) : this.tipicoClickOutUrl.equals(that.getTipicoClickOutUrl()))
					&& ((this.seasonId == null) ? (that.getSeasonId() == null) : this.seasonId.equals(that.getSeasonId()))
					&& ((this.seasonName == null) ? (that.getSeasonName() == null) : this.seasonName.equals(that.getSeasonName()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // XORs in the field's hash, using 0 for a null field. Equal field values therefore always
        // give equal results. The first step gives 1 * 1000003 = 1000003, and with matchState
        // LIVE_ON_TV (2) the XOR yields 1000001. The next multiplication takes that past the int
        // range; Java int arithmetic wraps without throwing.
        int h = 1;
        h *= 1000003;
        h ^= matchState;
        h *= 1000003;
        // There is no null test here because the constructor guarantees that matchDate is set.
        h ^= matchDate.hashCode();
        h *= 1000003;
        h ^= (matchEndDate == null) ? 0 : matchEndDate.hashCode();
        h *= 1000003;
        h ^= (homeDisplayName == null) ? 0 : homeDisplayName.hashCode();
        h *= 1000003;
        h ^= (awayDisplayName == null) ? 0 : awayDisplayName.hashCode();
        h *= 1000003;
        h ^= (homeLongName == null) ? 0 : homeLongName.hashCode();
        h *= 1000003;
        h ^= (awayLongName == null) ? 0 : awayLongName.hashCode();
        h *= 1000003;
        h ^= (homeLogoUrl == null) ? 0 : homeLogoUrl.hashCode();
        h *= 1000003;
        h ^= (awayLogoUrl == null) ? 0 : awayLogoUrl.hashCode();
        h *= 1000003;
        h ^= (homeTeamId == null) ? 0 : homeTeamId.hashCode();
        h *= 1000003;
        h ^= (awayTeamId == null) ? 0 : awayTeamId.hashCode();
        h *= 1000003;
        h ^= (homeScore == null) ? 0 : homeScore.hashCode();
        h *= 1000003;
        h ^= (awayScore == null) ? 0 : awayScore.hashCode();
        h *= 1000003;
        h ^= (competitionId == null) ? 0 : competitionId.hashCode();
		h *= 1000003;
		h ^= (competitionKey == null) ? 0 : competitionKey.hashCode();
        h *= 1000003;
        h ^= (matchdayName == null) ? 0 : matchdayName.hashCode();
        h *= 1000003;
        h ^= (pastPeriodInfo == null) ? 0 : pastPeriodInfo.hashCode();
        h *= 1000003;
        h ^= (matchTimeOrPostStatusString == null) ? 0 : matchTimeOrPostStatusString.hashCode();
        h *= 1000003;
        h ^= (stadium == null) ? 0 : stadium.hashCode();
		h *= 1000003;
		h ^= (sponsorship == null) ? 0 : sponsorship.hashCode();
		h *= 1000003;
		h ^= (tipicoBannerUrl == null) ? 0 : tipicoBannerUrl.hashCode();
		h *= 1000003;
		h ^= (tipicoClickOutUrl == null) ? 0 : tipicoClickOutUrl.hashCode();
		h *= 1000003;
		h ^= (seasonId == null) ? 0 : seasonId.hashCode();
		h *= 1000003;
		// Any field mixed into the hash must also be compared in equals, or two summaries that
		// compare equal could hash differently.
		h ^= (seasonName == null) ? 0 : seasonName.hashCode();
        return h;
    }
}
