/*
 * Maps match events to drawable resource ids for the highlight stories. Each method is a pure when
 * over its input, so the class keeps no state and its calls can come in any order.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import com.jalnenix.fcb.R
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod

class IconHelper {
    /**
     * Each known card colour has its own retracted drawable. An unknown card type falls back to
     * the commentary drawable whatever the retracted flag says.
     */
    fun getCardIcon(card: CardType, retracted: Boolean): Int {
        return when (card) {
            CardType.RED -> if (!retracted) R.drawable.redcard else R.drawable.redcard_retracted
            CardType.YELLOW -> if (!retracted) R.drawable.yellocard else R.drawable.yellowcard_retracted
            CardType.YELLOW_RED -> if (!retracted) R.drawable.yellowredcard else R.drawable.yellowredcard_retracted
            CardType.UNKNOWN__ -> R.drawable.commentary
        }
    }

    /**
     * Only a normal goal changes with the retracted flag, switching to vargoal; own goals and
     * penalty goals return the same drawable either way.
     */
    fun getGoalIcon(goal: GoalType, retracted: Boolean): Int {
        return when (goal) {
            GoalType.NORMAL_GOAL -> if (!retracted) R.drawable.goal else R.drawable.vargoal
            GoalType.OWN_GOAL -> R.drawable.goal
            GoalType.PENALTY_GOAL -> R.drawable.penaltygoal
            GoalType.UNKNOWN__ -> R.drawable.commentary
        }
    }

    /**
     * A null period, like any period other than the three named, falls to the else branch and gets
     * the plain whistle.
     */
    fun getWhistleIcon(matchPeriod: MatchPeriod?): Int {
        return when (matchPeriod) {
            MatchPeriod.HALFTIME -> R.drawable.finalwhistle
            MatchPeriod.FIRST_HALFTIME, MatchPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
            else -> R.drawable.whistle
        }
    }

    fun getShotIcon(shot: HighlightsShot): Int {
        return when (shot) {
            HighlightsShot.HIT -> R.drawable.shootouthit
            HighlightsShot.MISS -> R.drawable.shootoutmiss
        }
    }
}
