/*
 * Converts a backend match response into a MatchSummary as an RxJava Func1, so it can be used
 * directly in an Observable map step. The game state comes from the match info when present and
 * from the live block otherwise, and MatchSummaryHelper turns it into a match type. Scores, the
 * time or status string and the past period also come from the match info. A missing team,
 * competition or embed/click-out block yields null in the matching fields instead of an error.
 */
package com.jalnenix.fcb.screens.matchdetails;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchTeam;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.utils.MatchSummaryHelper;

import rx.functions.Func1;

public class MatchResponseToSummaryMap implements Func1<BackendMatchResponse, MatchSummary> {
	private final Localization localization;
	/**
	 * When true the home team gets its short name, otherwise its medium name; the away team gets
	 * the short name either way.
	 */
	private final boolean useShort;

	public MatchResponseToSummaryMap(Localization localization, boolean useShort) {
		this.localization = localization;
		this.useShort = useShort;
	}

	@SuppressWarnings("PMD.NcssCount")
	@Override
	public MatchSummary call(BackendMatchResponse backendResponse) {
		BackendMatch backendMatch = backendResponse.getMatch();
		BackendMatchTeam homeTeam = backendMatch.getHomeTeam();
		BackendMatchTeam awayTeam = backendMatch.getAwayTeam();
		BackendMatchInfo backendMatchInfo = backendMatch.getMatchInfo();
		// Without match info, the state is read from the live block's game state instead.
		GameState gameState = backendMatchInfo != null ? backendMatchInfo.getState() : backendMatch.getLive().getGameState();
		int matchType = MatchSummaryHelper.getMatchState(gameState);
		// A competition with no name yields an empty string; only a missing competition yields
		// null. The two literal nulls fill summary slots this mapper never sets.
		return MatchSummary.create(
				matchType,
				backendMatch.getDateTime(),
				backendMatch.getEndDate(),
				homeTeam != null ? (useShort ? homeTeam.getNameShort() : homeTeam.getNameMedium()) : null,
				awayTeam != null ? awayTeam.getNameShort() : null,
				null,
				null,
				homeTeam != null ? homeTeam.getEmblem() : null,
				awayTeam != null ? awayTeam.getEmblem() : null,
				homeTeam != null ? homeTeam.getId() : null,
				awayTeam != null ? awayTeam.getId() : null,
				MatchSummaryHelper.getHomeTeamScore(backendMatchInfo),
				MatchSummaryHelper.getAwayTeamScore(backendMatchInfo),
				backendMatch.getCompetition() != null ? backendMatch.getCompetition().getId() : null,
				backendMatch.getCompetition() != null ? (backendMatch.getCompetition().getName() != null ? backendMatch.getCompetition().getName() : "") : null,
				backendMatch.getCompetition() != null ? backendMatch.getCompetition().getMatchDay() : null,
				backendMatchInfo != null && backendMatchInfo.getScore() != null ? backendMatchInfo.getScore().getPastPeriod() : null,
				MatchSummaryHelper.getMatchTimeOrPostStatusString(backendMatchInfo, localization),
				backendMatch.getStadium(),
				backendMatch.getTipico() != null ? backendMatch.getTipico().getEmbedUrl() : null,
				backendMatch.getTipico()!=null ? backendMatch.getTipico().getClickOutUrl() : null,
				backendMatch.getCompetition() != null ? backendMatch.getCompetition().getSeasonId() : null,
				backendMatch.getCompetition() != null ? backendMatch.getCompetition().getSeasonName() : null
		);
	}
}
