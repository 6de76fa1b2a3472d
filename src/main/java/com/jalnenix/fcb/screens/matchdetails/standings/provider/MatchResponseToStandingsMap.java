/*
 * Turns a match response and one standings table into the ordered rows of the standings screen.
 * The rows are a title item flagged as live or not, then the standing cards built from the table,
 * then a legend card for any competition other than the configured Champions League id. When the
 * match response has no standings summary, an empty list is returned instead.
 */
package com.jalnenix.fcb.screens.matchdetails.standings.provider;

import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.GameState;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.cards.SimpleCard;
import com.jalnenix.fcb.model.cards.title.LiveTitleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func2;

public class MatchResponseToStandingsMap implements Func2<BackendMatchResponse, BackendStandingsResponse, List<DelegateTypedItem>> {
	private final BackendStandingResponsesToStandingCardsMap standingCardsMap;
	private final String championsLeagueId;

	public MatchResponseToStandingsMap(String championsLeagueId) {
		this.championsLeagueId = championsLeagueId;
		standingCardsMap = new BackendStandingResponsesToStandingCardsMap();
	}

	@Override
	public List<DelegateTypedItem> call(BackendMatchResponse backendMatchResponse, BackendStandingsResponse response) {
		if (backendMatchResponse.getStandings() != null) {
			final List<DelegateTypedItem> items = new ArrayList<>();

			// isLive is true only for GameState.LIVE; a null game state gives false.
			final boolean isLive = (backendMatchResponse.getMatch().getLive().getGameState() != null) &&
					(backendMatchResponse.getMatch().getLive().getGameState() == GameState.LIVE);

			items.add(LiveTitleModel.create(
					backendMatchResponse.getStandings().getCompetitionName(),
					isLive
			));

			// The single table is wrapped in a one-element list because the card mapper takes a
			// list.
			items.addAll(standingCardsMap.call(Collections.singletonList(response)));

			// The standings summary's competition id must be non-null here, or equals throws.
			if (!backendMatchResponse.getStandings().getCompetitionId().equals(championsLeagueId)) {
				items.add(SimpleCard.create(DelegateViewType.STANDING_LEGEND));
			}

			// Wrapped as unmodifiable, so callers cannot add or remove rows.
			return Collections.unmodifiableList(items);
		} else {
			return Collections.emptyList();
		}
	}
}
