/*
 * Builds the lineup screen list for one of the two teams of a match: a home/away switch item, the
 * starting players sorted by shirt number, then, each under its own header when non-empty, the
 * substitutions made and the bench players. The team shown is the one chosen at construction or,
 * when that choice is null, the home team if its id equals bayernTeamId, otherwise the away team.
 * Players are turned into items with their goals and cards as events, and starters taken off carry
 * an extra substitution event.
 */
package com.jalnenix.fcb.dahoam.mappers;

import android.text.TextUtils;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.match.BackendCard;
import com.jalnenix.fcb.model.backend.match.BackendMatchPlayer;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchTeam;
import com.jalnenix.fcb.model.backend.match.BackendSubstitution;
import com.jalnenix.fcb.model.cards.match.LineupHeaderItemModel;
import com.jalnenix.fcb.model.cards.match.LineupPlayerItem;
import com.jalnenix.fcb.model.cards.match.LineupPlayerType;
import com.jalnenix.fcb.model.cards.match.LineupTeamSwitchItem;
import com.jalnenix.fcb.model.cards.match.LineupTeamSwitchItemModel;
import com.jalnenix.fcb.model.cards.match.PlayerMatchEvent;
import com.jalnenix.fcb.model.cards.match.PlayerMatchEventType;
import com.jalnenix.fcb.utils.helper.Helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

public class MatchResponseToLineupMap implements Func1<BackendMatchResponse, List<DelegateTypedItem>> {

    private final String bayernTeamId;

    /**
     * Null means not yet chosen; the first call replaces it with a value, and later calls on the
     * same instance reuse that value.
     */
    private Boolean isHomeSelected;


    /**
     * Builds one item per player, each typed ON_BENCH whether starter or bench player, with their
     * goal and card events; a player whose id is in substitutedPlayerIds gets a substitution event
     * with no minute. Null input gives an empty unmodifiable list.
     */
    private static List<LineupPlayerItem> toLineupPlayers(List<BackendMatchPlayer> backendPlayers, Set<String> substitutedPlayerIds,
        boolean ourTeamIsTagged) {
        List<LineupPlayerItem> lineupPlayerItems = new ArrayList<>();
        if (backendPlayers != null) {
            for (BackendMatchPlayer backendPlayer : backendPlayers) {
                List<PlayerMatchEvent> matchEvents = new ArrayList<>(extractMatchEvents(backendPlayer));
                if (substitutedPlayerIds.contains(backendPlayer.getId())) {
                    matchEvents.add(PlayerMatchEvent.create(PlayerMatchEventType.SUBSTITUTION, null, null));
                }
                String headshotImage;
                if (backendPlayer.getHeadshotImage() != null) {
                    headshotImage = backendPlayer.getHeadshotImage().getSmall();
                } else {
                    headshotImage = null;
                }

                lineupPlayerItems.add(
                    LineupPlayerItem.create(ourTeamIsTagged, backendPlayer.getName(), headshotImage, backendPlayer.getNumber(),
                        LineupPlayerType.ON_BENCH, matchEvents));
            }

            sortByShirtNumber(lineupPlayerItems);
        }

        return Collections.unmodifiableList(lineupPlayerItems);
    }

    /**
     * Collects the ids of players taken off, skipping substitutions without an outgoing player or
     * id; null input gives an empty set, so no starter is marked.
     */
    private static Set<String> extractSubstitutedPlayerIds(List<BackendSubstitution> backendSubstitutions) {
        if (backendSubstitutions != null) {
            Set<String> substitutedPlayerIds = new HashSet<>(backendSubstitutions.size());
            for (BackendSubstitution substitution : backendSubstitutions) {
                if (substitution.getPlayerOff() != null && substitution.getPlayerOff().getId() != null) {
                    substitutedPlayerIds.add(substitution.getPlayerOff().getId());
                }
            }
            return Collections.unmodifiableSet(substitutedPlayerIds);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Builds one SUBSTITUTION item per substitution for the incoming player, carrying the outgoing
     * player's name; items stay in the backend's order and are not sorted. A substitution without
     * an incoming player still yields an item with null name, image and number.
     */
    private static List<LineupPlayerItem> toLineupSubstitutionPlayers(
        List<BackendSubstitution> backendSubstitutions, boolean ourTeamIsTagged) {
        List<LineupPlayerItem> lineupPlayerItems = new ArrayList<>();
        if (backendSubstitutions != null) {
            for (BackendSubstitution backendSubstitution : backendSubstitutions) {
                String playerName = null;
                String headshotImage = null;
                String shirtNumber = null;
                BackendMatchPlayer backendMatchPlayer = backendSubstitution.getPlayerOn();

                if (backendMatchPlayer != null) {
                    playerName = backendMatchPlayer.getName();
                    if (backendMatchPlayer.getHeadshotImage() != null) {
                        headshotImage = backendMatchPlayer.getHeadshotImage().getSmall();
                    } else {
                        headshotImage = null;
                    }
                    shirtNumber = backendMatchPlayer.getNumber();
                }

                List<PlayerMatchEvent> matchEvents = new ArrayList<>(extractMatchEvents(backendMatchPlayer));
                Integer time = backendSubstitution.getTime();
                // The substitution event is added only when the backend gives a minute for it.
                if (time != null) {
                    matchEvents.add(PlayerMatchEvent.create(PlayerMatchEventType.SUBSTITUTION, null, time));
                }

                String playerOffName = null;
                if (backendSubstitution.getPlayerOff() != null) {
                    playerOffName = backendSubstitution.getPlayerOff().getName();
                }
                lineupPlayerItems.add(
                    LineupPlayerItem.create(ourTeamIsTagged, playerName, headshotImage, shirtNumber,
                        LineupPlayerType.SUBSTITUTION, matchEvents, playerOffName));
            }
        }
        return Collections.unmodifiableList(lineupPlayerItems);
    }

    /**
     * Turns a player's goal count and cards into events: one GOAL event holding the count when it
     * is above zero, then one event per yellow, yellow-red or red card in card order; cards of
     * other or null type are skipped. The list then passes through Helpers.checkRemoveYellow
     * before being made unmodifiable.
     */
    private static List<PlayerMatchEvent> extractMatchEvents(BackendMatchPlayer backendMatchModel) {
        if (backendMatchModel == null) {
            return Collections.emptyList();
        }
        ArrayList<PlayerMatchEvent> events = new ArrayList<>();
        final Integer numberOfGoals = backendMatchModel.getNumberOfGoals();
        if (numberOfGoals != null && numberOfGoals > 0) {
            events.add(PlayerMatchEvent.create(PlayerMatchEventType.GOAL, numberOfGoals, null));
        }
        List<BackendCard> cards = backendMatchModel.getCards();
        if (cards != null) {
            for (BackendCard card : cards) {
                if (card.getCardType() != null) {
                    switch (card.getCardType()) {
                        case YELLOW:
                            events.add(PlayerMatchEvent.create(PlayerMatchEventType.YELLOW_CARD, null, null));
                            break;
                        case YELLOW_RED:
                            events.add(PlayerMatchEvent.create(PlayerMatchEventType.YELLOW_RED_CARD, null, null));
                            break;
                        case RED:
                            events.add(PlayerMatchEvent.create(PlayerMatchEventType.RED_CARD, null, null));
                            break;
                    }
                }
            }
        }
        return Collections.unmodifiableList(Helpers.checkRemoveYellow(events));
    }

    private static void sortByShirtNumber(List<LineupPlayerItem> lineupPlayerItems) {
        // Numeric order on shirt numbers: "7" sorts before "10", where string order would put "10"
        // first. A missing or non-numeric number counts as 0 and so sorts ahead of all positive
        // numbers.
        Comparator<LineupPlayerItem> comparator = (lhs, rhs) -> {
            int lhsNumber = 0;
            int rhsNumber = 0;
            try {
                lhsNumber = Integer.parseInt(lhs.getShirtNumber());
            } catch (Exception ignore) {
            }
            try {
                rhsNumber = Integer.parseInt(rhs.getShirtNumber());
            } catch (Exception ignore) {
            }
            return lhsNumber - rhsNumber;
        };
        // Collections.sort is stable, so players with equal numbers keep their backend order.
        Collections.sort(lineupPlayerItems, comparator);
    }

    /**
     * isHomeSelected may be null to let the first call pick the team from bayernTeamId.
     */
    public MatchResponseToLineupMap(String bayernTeamId, Boolean isHomeSelected) {
        this.bayernTeamId = bayernTeamId;
        this.isHomeSelected = isHomeSelected;
    }


    @Override
    public List<DelegateTypedItem> call(BackendMatchResponse response) {
        List<DelegateTypedItem> items = new ArrayList<>();

        BackendMatchTeam homeMatchTeam = response.getMatch().getHomeTeam();
        BackendMatchTeam awayMatchTeam = response.getMatch().getAwayTeam();

        // A missing home or away team gives an empty list, but a team without a medium name is
        // treated as a broken model and throws.
        if (homeMatchTeam == null || awayMatchTeam == null) {
            return Collections.emptyList();
        }

        if (homeMatchTeam.getNameMedium() == null || awayMatchTeam.getNameMedium() == null) {
            throw new IllegalArgumentException("Match model incomplete: no medium team name");
        }

        if (isHomeSelected == null) {
            // Picks home when its id equals bayernTeamId, so with no tagged team the away side is
            // shown; the choice is stored in the field.
            isHomeSelected = TextUtils.equals(homeMatchTeam.getId(), bayernTeamId);
        }

        BackendMatchTeam matchTeam = isHomeSelected ? homeMatchTeam : awayMatchTeam;
        // Only the shown team must have a lineup; the other team's missing lineup merely counts as
        // no data below.
        if (matchTeam.getLineUp() == null) {
            throw new IllegalArgumentException("Match model incomplete: no lineup");
        }

        boolean noHomeData = noDataForTeam(homeMatchTeam);
        boolean noAwayData = noDataForTeam(awayMatchTeam);
        // If only one team lacks data the switch is still built, and the shown team may then yield
        // just the switch item.
        if (noAwayData && noHomeData) {
            return Collections.emptyList();
        }

        LineupTeamSwitchItem lineupTeamSwitchItem = LineupTeamSwitchItemModel.create(
            homeMatchTeam.getNameMedium().toUpperCase(), awayMatchTeam.getNameMedium().toUpperCase(), isHomeSelected);

        // Marks every item when the shown team itself has bayernTeamId, which can differ from
        // isHomeSelected when the choice came from the constructor.
        boolean ourTeamIsTagged = TextUtils.equals(matchTeam.getId(), bayernTeamId);
        Set<String> substitutedPlayerIds = extractSubstitutedPlayerIds(matchTeam.getSubstitutions());

        List<LineupPlayerItem> startPlayers = toLineupPlayers(matchTeam.getLineUp().getStart(),
            substitutedPlayerIds, ourTeamIsTagged);
        List<LineupPlayerItem> substitutionPlayers = toLineupSubstitutionPlayers(matchTeam.getSubstitutions(), ourTeamIsTagged);
        // Bench players get an empty id set, so none of them is marked as substituted off.
        List<LineupPlayerItem> substitutePlayers = toLineupPlayers(matchTeam.getLineUp().getSubstitute(),
            Collections.emptySet(), ourTeamIsTagged);

        // Final order: switch item, starters, then the SUBSTITUTION header and items, then the
        // ON_BENCH header and bench players, each header only when its list is non-empty.
        items.add(lineupTeamSwitchItem);

        items.addAll(startPlayers);

        if (!substitutionPlayers.isEmpty()) {
            items.add(LineupHeaderItemModel.create(LineupPlayerType.SUBSTITUTION));
            items.addAll(substitutionPlayers);
        }

        if (!substitutePlayers.isEmpty()) {
            items.add(LineupHeaderItemModel.create(LineupPlayerType.ON_BENCH));
            items.addAll(substitutePlayers);
        }

        return Collections.unmodifiableList(items);
    }

    /**
     * True when the team has no lineup, or when its starters, bench and substitutions are all null
     * or empty.
     */
    private boolean noDataForTeam(BackendMatchTeam matchTeam) {
        return
            matchTeam.getLineUp() == null
                ||
                (
                    (matchTeam.getLineUp().getStart() == null || matchTeam.getLineUp().getStart().isEmpty())
                        && (matchTeam.getLineUp().getSubstitute() == null || matchTeam.getLineUp().getSubstitute().isEmpty())
                        && (matchTeam.getSubstitutions() == null || matchTeam.getSubstitutions().isEmpty())
                );
    }
}
