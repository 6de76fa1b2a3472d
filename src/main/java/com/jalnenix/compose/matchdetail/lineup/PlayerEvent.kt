/*
 * Lists the per-player match events shown in a lineup and maps each one to its drawable icon
 * resource.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.annotation.DrawableRes
import com.jalnenix.fcb.R

enum class PlayerEvent {
    CardYellow,
    CardYellowRed,
    CardRed,
    Goal,
    OwnGoal,
    PenaltyGoal,
    SubstituteOut,
    SubstituteIn;

    @DrawableRes
    fun getIcon() = when (this) {
        CardYellow -> R.drawable.wl_ic_card_yellow
        CardYellowRed -> R.drawable.wl_ic_card_redyellow
        CardRed -> R.drawable.wl_ic_card_red
        Goal -> R.drawable.wl_ic_goal
        OwnGoal -> R.drawable.wl_ic_owngoal
        PenaltyGoal -> R.drawable.wl_ic_penalty_goal
        // Both substitution directions share one icon, so the icon alone cannot tell out from in.
        SubstituteOut -> R.drawable.ic_liveticker_substitution
        SubstituteIn -> R.drawable.ic_liveticker_substitution
    }
}
