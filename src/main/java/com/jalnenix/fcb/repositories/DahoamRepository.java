package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.DahoamResponse;
import com.jalnenix.fcb.model.backend.MatchDocument;
import com.jalnenix.fcb.model.backend.homecards.HomecardRef;
import com.jalnenix.fcb.model.backend.match.BackendMatch;

import java.util.List;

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
}
