/*
 * AutoValue implementation of the team-switch row. create fixes the view type to
 * MATCH_LINEUP_SWITCH and returns only the interface type, so callers never see this class.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;

@AutoValue
public abstract class LineupTeamSwitchItemModel implements LineupTeamSwitchItem {

    public static LineupTeamSwitchItem create(String homeTeamDisplayName, String awayTeamDisplayName, boolean isHomeTeamSelected){
        return new AutoValue_LineupTeamSwitchItemModel(DelegateViewType.MATCH_LINEUP_SWITCH, homeTeamDisplayName, awayTeamDisplayName, isHomeTeamSelected);
    }
}
