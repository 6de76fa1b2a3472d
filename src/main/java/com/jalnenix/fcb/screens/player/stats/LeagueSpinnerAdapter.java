/*
 * Spinner adapter for league names that only chooses layouts: item_league_spinner for the closed
 * spinner and item_legue_spinner_dropdown for the open list, leaving data and binding to the base
 * class.
 */
package com.jalnenix.fcb.screens.player.stats;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseSingleLineSpinnerAdapter;

public class LeagueSpinnerAdapter extends BaseSingleLineSpinnerAdapter {

    @Override
    protected int getViewDropDownResource() {
        return R.layout.item_legue_spinner_dropdown;
    }

    @Override
    protected int getViewResource() {
        return R.layout.item_league_spinner;
    }
}
