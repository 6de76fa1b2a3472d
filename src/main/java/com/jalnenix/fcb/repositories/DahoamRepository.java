package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.MatchDocument;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEntry;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;

import java.util.List;
import java.util.Map;

import rx.Single;

/**
 * Feed reads returned as Singles. The default implementation applies the timeout, retry and error
 * mapping of BaseRepository.
 */
public interface DahoamRepository {

	@NonNull
	Single<DahoamResponse> getHeroCards();

	@NonNull
	Single<List<HomecardRef>> getHomeCards();

	@NonNull
	Single<List<MatchDocument>> getFeaturedMatches();

	@NonNull
	Single<BackendMatch> getMatch(String matchId);

	@NonNull
	Single<BackendMatchResponse> getMatchDetails(String matchId);

	@NonNull
	Single<Map<String, BackendMatchdayResponse>> getMatchday(String matchId);

	@NonNull
	Single<BackendLiveTickerResponse> getMatchLiveTicker(String matchId);

	@NonNull
	Single<List<BackendHighlightEntry>> getMatchHighlights(String matchId);

	@NonNull
	Single<List<BackendStandingsResponse>> getMatchdayStandings(String competitionId, String seasonId, String matchId);
}
