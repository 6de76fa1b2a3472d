/*
 * Builds the activity graph's list of competition parameters from bootstrap data, with one entry
 * per configured competition name, in the order the names come.
 */
package com.jalnenix.fcb.localization.activity;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.CompetitionParams;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class FlavorCompetitionModule {

    @Provides
    @NonNull
    public List<CompetitionParams> provideCompetitionParams(@NonNull Bootstrap bootstrap,
                                                            @NonNull Localization localization) {
        List<CompetitionParams> params = new ArrayList<>();
        // An empty name list gives an empty list. A name that matches none of the three branches
        // below is still added, with a null competition ID.
        for (String name : bootstrap.getPathParameters().getCompetitionsNames()) {

            BootstrapCompetitionsIds competitionIds = bootstrap.getPathParameters().getCompetitionsIds();

            String competitionId = null;

            // Names are compared case-insensitively, so "Bundesliga" and "bundesliga" both take
            // the Bundesliga ID. A null competitionIds leaves the ID null for every name.
            if (name.equalsIgnoreCase("bundesliga")) {
                competitionId = competitionIds != null ? competitionIds.getBundesLiga() : null;
            } else if (name.equalsIgnoreCase("dfb-pokal")) {
                competitionId = competitionIds != null ? competitionIds.getDfbPokal() : null;
            } else if (name.equalsIgnoreCase("champions-league")) {
                competitionId = competitionIds != null ? competitionIds.getChampionsLeague() : null;
            }

            // Every entry shares the current season ID. For the names ["bundesliga", "other"], the
            // list holds two entries, and the second has a null ID.
            params.add(CompetitionParams.create(localization, name, bootstrap.getStates().getCurrentSeasonId(), competitionId));
        }
        return params;
    }
}
