/*
 * Defines the read-only shape of a match summary: int match-state codes, a source-only annotation
 * that lists them, a static factory, and one abstract getter per value. create forwards its
 * arguments, in order, to AutoValue_MatchSummary and supplies the sponsorship slot itself. Apart
 * from the int matchState, only matchDate is declared non-null, and every other value may be
 * absent.
 */
package com.jalnenix.fcb.model.screens.match;

import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.cards.Sponsorship;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Immutable model covering a match's basic info.
 */
public abstract class MatchSummary implements Parcelable
{
	/**
	 * The match states are plain int codes from 0 to 5, each distinct, so a state is stored and
	 * compared as an int rather than as an enum value.
	 */
	public static final int CANCELLED = 5;
	public static final int LIVE_ON_ARENA = 4;
	public static final int LIVE_ON_THE_GO = 3;
	public static final int LIVE_ON_TV = 2;
	public static final int COMPLETED = 1;
	public static final int UPCOMING = 0;

	/**
	 * With SOURCE retention the annotation is dropped at compile time, so only lint tooling can
	 * flag an int outside these six constants where the annotation is applied; nothing checks the
	 * value at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({
			CANCELLED,
			LIVE_ON_ARENA,
			LIVE_ON_THE_GO,
			LIVE_ON_TV,
			COMPLETED,
			UPCOMING
	})
	public @interface MatchState {}

	/**
	 * The arguments are positional and mostly Strings, so their order must match the order passed
	 * on to AutoValue_MatchSummary, and a swapped pair still compiles. There is no sponsorship
	 * parameter: create passes null in that slot, between stadium and tipicoBannerUrl.
	 */
	@NonNull
	public static MatchSummary create(int matchState,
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
									  @Nullable String tipicoBannerUrl,
									  @Nullable String tipicoClickOutUrl,
									  @Nullable String seasonId,
									  @Nullable String seasonName)
	{
		return new AutoValue_MatchSummary(matchState, matchDate, matchEndDate, homeDisplayName, awayDisplayName, homeLongName, awayLongName, homeLogoUrl, awayLogoUrl, homeTeamId, awayTeamId, homeScore, awayScore, competitionId, competitionKey, matchdayName, pastPeriodInfo, matchTimeOrPostStatusString, stadium, null, tipicoBannerUrl,
							  tipicoClickOutUrl, seasonId, seasonName);
	}

	public abstract int getMatchState();

	@NonNull
	public abstract Date getMatchDate();

	@Nullable
	public abstract Date getMatchEndDate();

	@Nullable
	public abstract String getHomeDisplayName();

	@Nullable
	public abstract String getAwayDisplayName();

	@Nullable
	public abstract String getHomeLongName();

	@Nullable
	public abstract String getAwayLongName();

	@Nullable
	public abstract String getHomeLogoUrl();

	@Nullable
	public abstract String getAwayLogoUrl();

	@Nullable
	public abstract String getHomeTeamId();

	@Nullable
	public abstract String getAwayTeamId();

	@Nullable
	public abstract String getHomeScore();

	@Nullable
	public abstract String getAwayScore();

	@Nullable
	public abstract String getCompetitionId();

	@Nullable
	public abstract String getCompetitionKey();

	@Nullable
	public abstract String getMatchdayName();

	@Nullable
	public abstract String getPastPeriodInfo();

	@Nullable
	public abstract String getMatchTimeOrPostStatusString();

	@Nullable
    public abstract String getStadium();

	/**
	 * This is the only value that create never takes from its caller, because create passes null
	 * in its slot.
	 */
	@Nullable
	public abstract Sponsorship getSponsorship();

	@Nullable
	public abstract String getTipicoBannerUrl();

	@Nullable
	public abstract String getTipicoClickOutUrl();

	@Nullable
	public abstract String getSeasonId();

	@Nullable
	public abstract String getSeasonName();
}
