/*
 * Turns standings responses into the card list for a single table. The first response of overall
 * type with at least one rank yields a header card, one standing card per rank and, when the
 * legend flag is set, a legend card. Any later responses are ignored. convertToStanding maps each
 * rank's shift, marker, emblem and figures onto a Standing model.
 */
package com.jalnenix.fcb.dahoam.mappers;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.backend.BackendImage;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.model.backend.standings.Rank;
import com.jalnenix.fcb.model.backend.standings.RankShift;
import com.jalnenix.fcb.model.backend.standings.StandingsType;
import com.jalnenix.fcb.model.cards.SimpleCard;
import com.jalnenix.fcb.model.cards.standings.StandingsCard;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.model.screens.standing.Standing;
import com.jalnenix.fcb.model.screens.standing.StandingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

/**
 * Maps StandingsResponses from server into logic cards for activity.
 */
public class BackendStandingResponsesToStandingCardsMap implements Func1<List<BackendStandingsResponse>, List<DelegateTypedItem>> {

    /**
     * Set only through the constructor; the no-argument constructor leaves it false.
     */
    private boolean addLegend = false;

    public BackendStandingResponsesToStandingCardsMap() { }

    public BackendStandingResponsesToStandingCardsMap(boolean addLegend) {
        this.addLegend = addLegend;
    }

    /**
     * Map BackendStandingsResponse response to list of cards for UI.
     * @param backendStandingsResponses  response received from server
     * @return list of cards ready for showing in UI
     */
    @Override
    public List<DelegateTypedItem> call(List<BackendStandingsResponse> backendStandingsResponses) {
        // Stays the immutable empty list when no response qualifies, including when the input is
        // empty.
        List<DelegateTypedItem> cards = Collections.emptyList();
        for (BackendStandingsResponse response : backendStandingsResponses) {
            if (!response.getType().equals(StandingsType.OVERALL) || response.getRanks().size() <= 0) {
                continue;
            }
            List<Rank> ranks;
            ranks = response.getRanks();
            //Last card.
            int lastRank = ranks.size() - 1;
            // The extra two slots hold the header and the legend; with 18 ranks and the legend on,
            // the list ends with 20 cards.
            List<DelegateTypedItem> tmpCards = new ArrayList<>(ranks.size() + 2);
            tmpCards.add(SimpleCard.create(DelegateViewType.STANDING_HEADER));
            for (int i = 0; i < ranks.size(); i++) {
                // The last rank's card gets 2 as its third value, and every other card gets 1.
                tmpCards.add(StandingsCard.create(DelegateViewType.STANDING, convertToStanding(
                        ranks.get(i)), (i == lastRank) ? 2 : 1));
            }
            if (addLegend) {
                tmpCards.add(SimpleCard.create(DelegateViewType.STANDING_LEGEND));
            }
            cards = Collections.unmodifiableList(tmpCards);
            // Only the first qualifying response is used.
            break;
        }
        return cards;
    }

    public Standing convertToStanding(Rank source) {
        int shift = 0;
        // UP maps to 1 and DOWN to -1; any other shift, null included, stays 0.
        if (source.getRankShift() == RankShift.UP) {
            shift = 1;
        } else if (source.getRankShift() == RankShift.DOWN) {
            shift = -1;
        }
        League league;
        // A missing marker means NO_RANK; RELEGATION and any marker not listed below both fall to
        // RELEGATION.
        if (source.getRankMarker() == null) {
            league = League.NO_RANK;
        } else {
            switch (source.getRankMarker()) {
                case CHAMPIONS_LEAGUE:
                    league = League.CHAMPIONS_LEAGUE;
                    break;
                case CHAMPIONS_LEAGUE_QUALIFIACATION:
                    league = League.CHAMPIONS_LEAGUE_QUALIFIACATION;
                    break;
                case EUROPA_LEAGUE:
                    league = League.EUROPA_LEAGUE;
                    break;
                case PLAYOFF_DOWNWARDS:
                    league = League.PLAYOFF_DOWNWARDS;
                    break;
                case RELEGATION:
                default:
                    league = League.RELEGATION;
            }
        }
        // Only the emblem URL is kept, wrapped into a BackendImage whose other four fields are
        // null; a missing emblem or URL gives a null image.
        String emblemUrl = (source.getTeam().getEmblem() != null) ? source.getTeam().getEmblem().getUrl() : null;
        return StandingModel.create(source.isDradaTec(), source.getRank(),
                (emblemUrl != null) ? BackendImage.create(null, null, null, null, emblemUrl) : null
                , source.getTeam().getName(), source.getMatches(), source.getDifference(),
                source.getPoints(), shift, league);
    }
}
