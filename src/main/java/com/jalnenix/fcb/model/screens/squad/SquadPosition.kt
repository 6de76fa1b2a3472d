/*
 * Pairs each of the five squad groups, from goalkeeper to coach, with an Android string resource
 * id that callers resolve into display text.
 */
package com.jalnenix.fcb.model.screens.squad

import androidx.annotation.StringRes
import com.jalnenix.fcb.R

enum class SquadPosition(@StringRes val stringRes: Int) {
    GOALKEEPER(R.string.player_squad_goalkeeper_key),
    DEFENCE(R.string.player_squad_defence_key),
    MIDFIELD(R.string.player_squad_midfield_key),
    FORWARD(R.string.player_squad_forward_key),
    COACH(R.string.player_squad_coach_key)
}
