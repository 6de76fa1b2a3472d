/*
 * Standings tab fragment that reuses the match centre fixtures/standings base and adds only its
 * own injection through the activity component.
 */
package com.jalnenix.fcb.screens.matchcentre.standings;

import com.jalnenix.fcb.screens.matchcentre.common.BaseMatchCentreFixturesStandingsFragment;

public class StandingsMatchCentreFragment extends BaseMatchCentreFixturesStandingsFragment<StandingsMatchCentreContract.Presenter> {
    @Override
    protected void inject() {
        // Fills the fields that StandingsMatchCentreFragment_MembersInjector sets.
        getFcbActivity().getActivityComponent().inject(this);
    }
}
