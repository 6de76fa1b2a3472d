/*
 * Maps a backend match response to the on-the-go tab items: goal cards followed by the lineup,
 * with the lineup side fixed at construction, returned as an unmodifiable list.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider;

import com.jalnenix.fcb.dahoam.mappers.GoalCardMap;
import com.jalnenix.fcb.dahoam.mappers.MatchResponseToLineupMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public class MatchOnTheGoMap implements Func1<BackendMatchResponse, List<DelegateTypedItem>> {

    private final GoalCardMap goalCardMap;
    private final MatchResponseToLineupMap lineupMap;

    /**
     * The home-team choice is fixed here, so changing the selection means building a new map.
     */
    public MatchOnTheGoMap(String bayernTeamId, boolean selectedHomeTeam) {
        this.goalCardMap = new GoalCardMap();
        this.lineupMap = new MatchResponseToLineupMap(bayernTeamId, selectedHomeTeam);
    }

    @Override
    public List<DelegateTypedItem> call(BackendMatchResponse backendMatchResponse) {
        List<DelegateTypedItem> items = new ArrayList<>();

        // Goals are added before the lineup, which sets their display order.
        items.addAll(this.goalCardMap.call(backendMatchResponse));
        items.addAll(this.lineupMap.call(backendMatchResponse));

        return Collections.unmodifiableList(items);
    }
}
