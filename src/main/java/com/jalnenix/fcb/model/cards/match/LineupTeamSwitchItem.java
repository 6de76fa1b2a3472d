/*
 * Contract for a row that toggles the lineup between the two teams. It gives both display names
 * and which side is selected.
 */
package com.jalnenix.fcb.model.cards.match;

import com.jalnenix.fcb.model.DelegateTypedItem;

public interface LineupTeamSwitchItem extends DelegateTypedItem {

    String getHomeTeamDisplayName();

    String getAwayTeamDisplayName();

    boolean isHomeSelected();

}
