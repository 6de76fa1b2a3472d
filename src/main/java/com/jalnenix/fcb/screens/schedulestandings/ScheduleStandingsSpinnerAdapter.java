/*
 * Supplies the closed-view and dropdown row layouts that the base single-line spinner adapter uses
 * for the schedule and standings toolbar spinner.
 */
package com.jalnenix.fcb.screens.schedulestandings;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseSingleLineSpinnerAdapter;

public class ScheduleStandingsSpinnerAdapter extends BaseSingleLineSpinnerAdapter
{
    @Override
    protected int getViewDropDownResource() {
        return R.layout.item_toolbar_spinner_dropdown_match_centre;
    }

    @Override
    protected int getViewResource() {
        return R.layout.item_toolbar_spinner_match_centre;
    }
}
