/*
 * Four squad position groups, each holding the string resource id given to its constant.
 */
package com.jalnenix.fcb.model.screens.squad;

import android.support.annotation.StringRes;

import com.jalnenix.fcb.R;

public enum SquadPlayerPosition {

    GOALKEEPER(R.string.player_squad_goalkeeper_key),
    DEFENCE(R.string.player_squad_defence_key),
    MIDFIELD(R.string.player_squad_midfield_key),
    FORWARD(R.string.player_squad_forward_key);

    /**
     * Public and final, and read directly to look up the text for the position.
     */
    public final int stringRes;

    SquadPlayerPosition(@StringRes int stringRes) {
        this.stringRes = stringRes;
    }

}
