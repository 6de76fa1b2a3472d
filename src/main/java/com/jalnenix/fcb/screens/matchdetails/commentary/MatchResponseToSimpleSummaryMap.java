/*
 * Converts a backend match response into a SimpleMatchSummary for the match header. It reads the
 * teams, match info and competition from the response's match. Score, state and time text are
 * derived through MatchSummaryHelper, with localization for the time or post-match string. A
 * missing home or away team leaves that side's emblem, medium name and id null instead of failing.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchTeam;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.utils.MatchSummaryHelper;

import rx.functions.Func1;

public class MatchResponseToSimpleSummaryMap implements Func1<BackendMatchResponse, SimpleMatchSummary> {
    private final Localization localization;

    public MatchResponseToSimpleSummaryMap(Localization localization) {
        this.localization = localization;
    }

    @Override
    public SimpleMatchSummary call(BackendMatchResponse response) {
        // The response must carry a match; a null match fails on the following getHomeTeam call.
        BackendMatch match = response.getMatch();

        BackendMatchTeam homeTeam = match.getHomeTeam();
        BackendMatchTeam awayTeam = match.getAwayTeam();
        BackendMatchInfo matchInfo = match.getMatchInfo();

        // Team ids default to null and are passed as the last two arguments of the summary.
        String homeTeamKey = null;
        String awayTeamKey = null;

        if (homeTeam != null) {
            homeTeamKey = homeTeam.getId();
        }
        if (awayTeam != null) {
            awayTeamKey = awayTeam.getId();
        }
        // True only when the competition and its id are both present and the id equals "opta-5"; a
        // null competition gives false instead of throwing.
        boolean isOpta5 = match.getCompetition()!=null && match.getCompetition().getId()!=null && match.getCompetition().getId().equals("opta-5");
        // The state comes from the match info when it exists, otherwise from the live block's game
        // state, so a match with no match info and a null live block throws NullPointerException.
        // The score, halftime and post-match helpers receive matchInfo even when it is null.
        return SimpleMatchSummary.create(
                        MatchSummaryHelper.getMatchState(matchInfo != null ? matchInfo.getState() : match.getLive().getGameState()),
                        match.getDateTime(),
                        match.getEndDate(),
                        homeTeam != null ? homeTeam.getEmblem() : null,
                        awayTeam != null ? awayTeam.getEmblem() : null,
                        homeTeam != null ? homeTeam.getNameMedium() : null,
                        awayTeam != null ? awayTeam.getNameMedium() : null,
                        MatchSummaryHelper.getHomeTeamScore(matchInfo),
                        MatchSummaryHelper.getAwayTeamScore(matchInfo),
                        MatchSummaryHelper.getHalftimeScore(matchInfo),
                        MatchSummaryHelper.getMatchTimeOrPostStatusString(matchInfo, localization),
                        MatchSummaryHelper.getPostMatchExtraInfo(matchInfo),
                        match.getVenueId(),
                        isOpta5, homeTeamKey, awayTeamKey
        );
    }
}
