/*
 * Builds fixture cards from backend match responses. call sorts the matches by date and drops
 * those without a game state. It turns each remaining match into a MatchSummary through from, then
 * picks a pre-match, live or post-match card by the game state. Only the first upcoming match with
 * both team names is flagged as featured. The localization is used only to build the match time or
 * post-status text.
 */
package com.jalnenix.fcb.dahoam.mappers;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.BackendFixturesResponse;
import com.jalnenix.fcb.model.backend.Live;
import com.jalnenix.fcb.model.backend.Team;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.cards.fixture.LiveFixtureCard;
import com.jalnenix.fcb.model.cards.fixture.PostFixtureCard;
import com.jalnenix.fcb.model.cards.fixture.PreFixtureCard;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.utils.MatchSummaryHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

import timber.log.Timber;

public class FixtureResponsesToMatchCardsMapper implements Func1<List<BackendFixturesResponse>, List<CommonMatchCard>> {

    private final Localization localization;

    public FixtureResponsesToMatchCardsMapper(Localization localization) {
        this.localization = localization;
    }

    /**
     * An absent team yields null name, emblem and ID fields, and a team's display name prefers the
     * medium name over getSomeName. The competition must be present, and a missing competition
     * name becomes an empty string. The state comes from the match info when present, else from
     * the live block.
     */
    public MatchSummary from(BackendFixturesResponse match) throws ParseException {
        Team homeTeam = match.getHomeTeam();
        Team awayTeam = match.getAwayTeam();
        BackendMatchInfo matchInfo = match.getMatchInfo();
        return MatchSummary.create(
                MatchSummaryHelper.getMatchState(matchInfo != null ? matchInfo.getState() : match.getLive().getGameState()),
                match.getDateTime(),
                match.getEndDate(),
                homeTeam != null ? (homeTeam.getNameMedium() != null ? homeTeam.getNameMedium() : homeTeam.getSomeName()) : null,
                awayTeam != null ? (awayTeam.getNameMedium() != null ? awayTeam.getNameMedium() : awayTeam.getSomeName()) : null,
                null,
                null,
                (homeTeam) != null ? homeTeam.getEmblem() : null,
                (awayTeam) != null ? awayTeam.getEmblem() : null,
                (homeTeam) != null ? homeTeam.getId() : null,
                (awayTeam) != null ? awayTeam.getId() : null,
                MatchSummaryHelper.getHomeTeamScore(matchInfo),
                MatchSummaryHelper.getAwayTeamScore(matchInfo),
                match.getCompetition().getId(),
                match.getCompetition().getName() != null ? match.getCompetition().getName() : "",
                match.getCompetition().getMatchDay(),
                (matchInfo != null && matchInfo.getScore() != null) ? matchInfo.getScore().getPastPeriod() : null,
                MatchSummaryHelper.getMatchTimeOrPostStatusString(matchInfo, localization),
                match.getStadium(),
                (match.getTipico() != null) ? match.getTipico().getEmbedUrl() : null,
                (match.getTipico() != null) ? match.getTipico().getClickOutUrl() : null,
                match.getCompetition().getSeasonId(),
                match.getCompetition().getSeasonName()
        );
    }


    @Override
    public List<CommonMatchCard> call(List<BackendFixturesResponse> backendFixturesResponses) {
        List<CommonMatchCard> cards = new ArrayList<>(backendFixturesResponses.size());
        // Need to sort response to show correct order of cards.
        Collections.sort(backendFixturesResponses, (BackendFixturesResponse lhs, BackendFixturesResponse rhs) -> lhs.getDateTime().compareTo(rhs.getDateTime()));
        boolean featuredPresents = false;
        for (BackendFixturesResponse match : backendFixturesResponses) {
            Live live = match.getLive();
            // Matches without a game state are logged and left out.
            if (live.getGameState() == null) {
                Timber.w("Match %s competition %s was skipped due null game state. Game state string %s", match.getId(), match.getCompetition(), match.getLive().getGameStateStr());
                continue;
            }
            try {
                MatchSummary summary = from(match);
                switch (live.getGameState()) {
                    case UPCOMING:
                        // Example: upcoming A lacks a home name while B and C have both names; B
                        // is featured, and neither A nor C is.
                        boolean featured = (!featuredPresents && summary.getHomeDisplayName() != null && summary.getAwayDisplayName() != null);
                        if (featured) {
                            featuredPresents = true;
                        }
                        cards.add(PreFixtureCard.create(match.getUuid(), summary, featured));
                        break;
                    // Abandoned matches share the post-match card; game states not listed here add
                    // no card.
                    case ABANDONED:
                    case POST:
                        cards.add(PostFixtureCard.create(match.getUuid(), summary));
                        break;
                    case LIVE:
                        cards.add(LiveFixtureCard.create(match.getUuid(), summary));
                        break;
                }
            } catch (ParseException e) {
                // A ParseException drops only this match; the remaining matches are still mapped.
                Timber.e(e, "Failed to parse match date");
            }
        }
        // The returned list cannot be modified.
        return Collections.unmodifiableList(cards);
    }
}
