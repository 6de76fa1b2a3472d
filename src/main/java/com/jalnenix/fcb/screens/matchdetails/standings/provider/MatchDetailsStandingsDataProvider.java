/*
 * Loads the standings rows for one match. setMatchId prepares a single fetch of that match.
 * requestNewItems chains the match into a request for its competition's matchday standings, picks
 * the overall table, and maps the match and table into list items. setMatchId must be given a
 * non-null id before requestNewItems is called, or the request throws. The Champions League id
 * given to the constructor goes to the mapper, which uses it to decide whether a legend row is
 * added.
 */
package com.jalnenix.fcb.screens.matchdetails.standings.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.Competition;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.backend.standings.StandingsType;
import com.jalnenix.fcb.repositories.live.LiveStandingsRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MatchDetailsStandingsDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {
	/**
	 * Returned by getCachedItemsBundleKey as the Bundle key for this provider's cached items.
	 */
	public static final String MATCH_STANDINGS_DATA_PROVIDER_ITEMS_ARG = "MATCH_STANDINGS_DATA_PROVIDER_ITEMS_ARG";

	@NonNull private final LiveStandingsRepository repository;
	private String matchId;
	@Nullable private Observable<BackendMatchResponse> currMatch;
	private final String championsLeagueId;

	public MatchDetailsStandingsDataProvider(@NonNull LiveStandingsRepository repository, String championsLeagueId) {
		this.repository = repository;
		this.championsLeagueId = championsLeagueId;
	}

	/**
	 * A null id clears matchId but leaves any earlier currMatch as it was; requestNewItems still
	 * throws, because it checks both fields.
	 */
	public void setMatchId(String matchId) {
		this.matchId = matchId;

		if (matchId != null) {
			// observeOn moves the downstream work, including the standings request and mapping
			// below, onto the io scheduler.
			currMatch = repository.getMatchOnce(matchId)
					.observeOn(Schedulers.io());
		}
	}

	@Override
	protected Observable<List<DelegateTypedItem>> requestNewItems(boolean isOnline) {
		if ((matchId != null) && (currMatch != null)) {
			return currMatch.flatMap(match -> {
				final Competition competition = match.getMatch().getCompetition();

				final String competitionId;
				final String competitionSeasonId;
				final String competitionMatchDayId;

				// A missing competition or missing field becomes an empty string, so the standings
				// request is still made, with blanks instead of nulls.
				if (competition != null) {
					competitionId = competition.getId() != null ? competition.getId() : "";
					competitionSeasonId = competition.getSeasonId() != null ? competition.getSeasonId() : "";
					competitionMatchDayId = competition.getMatchDayId() != null ? competition.getMatchDayId() : "";
				} else {
					competitionId = "";
					competitionSeasonId = "";
					competitionMatchDayId = "";
				}

				return repository.getMatchdayStandings(competitionId, competitionSeasonId, competitionMatchDayId)
						.map(standings -> {
							BackendStandingsResponse currStanding = null;
							// The loop keeps the last OVERALL entry if several exist; if there is
							// none, currStanding stays null and is passed to the mapper as null.
							for (BackendStandingsResponse s : standings) {
								if (s.getType() == StandingsType.OVERALL) {
									currStanding = s;
								}
							}

							// A new mapper is built for each emitted standings list.
							return new MatchResponseToStandingsMap(championsLeagueId).call(match, currStanding);
						});
			});
		}
		// Reached when either matchId or currMatch is null, so the failure happens when the
		// request is built rather than when it is subscribed.
		throw new IllegalStateException("Unable to perform request: matchId is null");
	}

	@Override
	protected String getCachedItemsBundleKey() {
		return MATCH_STANDINGS_DATA_PROVIDER_ITEMS_ARG;
	}
}
