/*
 * Converts a backend match into a MatchSummary and, as an Rx Func1, can be passed to map on a
 * stream. Team, competition, score and betting fields are read behind null checks and become null
 * when their source object is missing. MatchSummaryHelper supplies the state, scores and time
 * text. The useShort flag decides which team name lengths fill the name slots.
 */
package com.jalnenix.fcb.dahoam.mappers;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.backend.match.BackendMatchInfo;
import com.jalnenix.fcb.model.backend.match.BackendMatchTeam;
import com.jalnenix.fcb.model.screens.match.MatchSummary;
import com.jalnenix.fcb.utils.MatchSummaryHelper;

import rx.functions.Func1;

public class MatchCompactToSummaryMap implements Func1<BackendMatch, MatchSummary> {

    @NonNull private final Localization localization;
    private final boolean useShort;

    public MatchCompactToSummaryMap(@NonNull Localization localization, boolean useShort) {
        this.localization = localization;
        this.useShort = useShort;
    }

    @NonNull
    @Override
    public MatchSummary call(@NonNull BackendMatch match) {
        BackendMatchTeam homeTeam = match.getHomeTeam();
        BackendMatchTeam awayTeam = match.getAwayTeam();
        // The match state comes from the match info when it is present; without match info it
        // comes from the live block's game state.
        BackendMatchInfo matchInfo = match.getMatchInfo();
        // If useShort is true, the home team's first name slot gets its short name, and the home
        // and away full-name slots get their medium names. If useShort is false, those slots get
        // the home medium name and then the full names. A competition with a null name yields an
        // empty string, while a missing competition yields null. The past period is set only when
        // both the match info and its score exist.
        return MatchSummary.create(
                MatchSummaryHelper.getMatchState(matchInfo != null ? matchInfo.getState() : match.getLive().getGameState()),
                match.getDateTime(),
                match.getEndDate(),
                homeTeam != null ? useShort ? homeTeam.getNameShort() : homeTeam.getNameMedium(): null,
                awayTeam != null ? awayTeam.getNameShort() : null,
                homeTeam != null ? useShort ? homeTeam.getNameMedium() : homeTeam.getName() : null,
                awayTeam != null ? useShort ? awayTeam.getNameMedium() : awayTeam.getName() : null,
                homeTeam != null ? homeTeam.getEmblem() : null,
                awayTeam != null ? awayTeam.getEmblem() : null,
                homeTeam != null ? homeTeam.getId() : null,
                awayTeam != null ? awayTeam.getId() : null,
                MatchSummaryHelper.getHomeTeamScore(matchInfo),
                MatchSummaryHelper.getAwayTeamScore(matchInfo),
                match.getCompetition() != null ? match.getCompetition().getId() : null,
                match.getCompetition() != null ? match.getCompetition().getName() != null ? match.getCompetition().getName() : "" : null,
                match.getCompetition() != null? match.getCompetition().getMatchDay() : null,
                matchInfo != null && matchInfo.getScore() != null ? matchInfo.getScore().getPastPeriod() : null,
                MatchSummaryHelper.getMatchTimeOrPostStatusString(matchInfo, localization),
                match.getStadium(),
                match.getTipico() != null ? match.getTipico().getEmbedUrl() : null,
                match.getTipico() != null ? match.getTipico().getClickOutUrl() : null,
                match.getCompetition() != null ? match.getCompetition().getSeasonId() : null,
                match.getCompetition() != null ? match.getCompetition().getSeasonName() : null);
    }
}
