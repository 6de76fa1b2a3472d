/*
 * Turns one backend match response into the ordered item list for the at-arena tab: goal cards,
 * then lineup, then match statistics rows. The stats mapper runs twice. The first run uses an
 * empty expanded set, and only its rows' expanded flags are used. The second run gets the ordinals
 * of the view types flagged as expanded, and only its rows go into the result. The returned list
 * is unmodifiable.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider;

import com.jalnenix.fcb.dahoam.mappers.GoalCardMap;
import com.jalnenix.fcb.dahoam.mappers.MatchResponseToLineupMap;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsScreenType;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowData;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsRowDataMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Func1;

public class MatchAtArenaMap implements Func1<BackendMatchResponse, List<DelegateTypedItem>> {

    private final MatchDetailsScreenType screenType;
    private final String bayernTeamId;

    /**
     * Created once here, so every call reuses the same goal and lineup mappers.
     */
    private final GoalCardMap goalCardMap;
    private final MatchResponseToLineupMap lineupMap;

    private final Localization localization;
    private final int bayernColor;
    private final int opponentColor;

    private final BootstrapCompetitionsIds bootstrapCompetitionsIds;
    private final FlavorBootstrapFeeds bootstrapFeeds;

    public MatchAtArenaMap(MatchDetailsScreenType screenType,
                           String bayernTeamId,
                           boolean isHomeTeamSelected,
                           int bayernColor,
                           int opponentColor,
                           Localization localization,
                           String championsLeagueId,
                           BootstrapCompetitionsIds bootstrapCompetitionsIds,
                           FlavorBootstrapFeeds bootstrapFeeds) {
        this.screenType = screenType;
        this.bayernTeamId = bayernTeamId;
        this.localization = localization;
        this.bayernColor = bayernColor;
        this.opponentColor = opponentColor;
        this.bootstrapCompetitionsIds = bootstrapCompetitionsIds;
        this.bootstrapFeeds = bootstrapFeeds;

        this.goalCardMap = new GoalCardMap();
        // The lineup side is fixed when the map is constructed; a different home-team choice needs
        // a new MatchAtArenaMap.
        this.lineupMap = new MatchResponseToLineupMap(bayernTeamId, isHomeTeamSelected);
    }

    @Override
    public List<DelegateTypedItem> call(BackendMatchResponse backendMatchResponse) {
        List<DelegateTypedItem> items = new ArrayList<>();
        // The order of addAll calls sets display order: goals first, lineup second, stats last.
        items.addAll(this.goalCardMap.call(backendMatchResponse));
        items.addAll(this.lineupMap.call(backendMatchResponse));
        // Gets expanded flags from a first stats pass; these rows are not added to the result.
        List<MatchStatsRowData> statsData = new ArrayList<>();
        statsData.addAll(new MatchStatsRowDataMap(this.localization,
                this.bayernTeamId,
                this.bayernColor,
                this.opponentColor,
                new HashSet<>(),
                this.bootstrapCompetitionsIds,
                this.bootstrapFeeds).call(backendMatchResponse));
        // Second pass: if the first pass flagged rows whose view types have ordinals 3 and 5, this
        // mapper receives {3, 5} as its expanded set.
        items.addAll(new MatchStatsRowDataMap(this.localization,
                this.bayernTeamId,
                this.bayernColor,
                this.opponentColor,
                getExpandedObjectTypes(statsData),
                this.bootstrapCompetitionsIds,
                this.bootstrapFeeds).call(backendMatchResponse));

        return Collections.unmodifiableList(items);
    }

    /**
     * Collects the delegate view type ordinal of every row that reports itself expanded; rows of
     * the same type collapse into one entry, and an empty input gives an empty set.
     */
    private Set<Integer> getExpandedObjectTypes(List<MatchStatsRowData> data) {
        Set<Integer> expandedTypes = new HashSet<>();

        for (MatchStatsRowData item : data) {
            if (item.isExpanded()) {
                expandedTypes.add(item.getDelegateViewType().ordinal());
            }
        }

        return expandedTypes;
    }
}
