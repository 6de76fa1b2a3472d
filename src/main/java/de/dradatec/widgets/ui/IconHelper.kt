/*
 * Maps match event types to drawable resource ids for the results widget. Card and goal lookups
 * fall back to the commentary icon, and whistle lookups fall back to the plain whistle, for any
 * value without its own case.
 */
package de.dradatec.widgets.ui

import de.dradatec.widgets.data.HighlightsShot
import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresults.R

internal class IconHelper {

    fun getCardIcon(card: CardType): Int = when (card) {
        CardType.YELLOW -> R.drawable.yellocard
        CardType.RED -> R.drawable.redcard
        CardType.YELLOW_RED -> R.drawable.yellowredcard
        else -> R.drawable.commentary
    }

    /**
     * A retracted normal goal gets the VAR goal icon; the retracted flag is ignored for own goals
     * and penalty goals.
     */
    fun getGoalIcon(goal: GoalType, retracted: Boolean): Int = when (goal) {
        GoalType.NORMAL_GOAL -> {
            if (retracted) {
                R.drawable.vargoal
            } else {
                R.drawable.goal
            }
        }

        GoalType.OWN_GOAL -> R.drawable.ic_own_goal
        GoalType.PENALTY_GOAL -> R.drawable.penaltygoal
        else -> R.drawable.commentary
    }

    /**
     * The starts of both halves share the starting whistle, HALFTIME shows the final whistle, and
     * null or any other period shows the plain whistle.
     */
    fun getWhistleIcon(matchPeriod: MatchPeriod?): Int = when (matchPeriod) {
        MatchPeriod.FIRST_HALFTIME -> R.drawable.startingwhistle
        MatchPeriod.SECOND_HALFTIME -> R.drawable.startingwhistle
        MatchPeriod.HALFTIME -> R.drawable.finalwhistle
        else -> R.drawable.whistle
    }

    /**
     * The when has no else, so a new HighlightsShot value needs its own case here before this
     * compiles.
     */
    fun getShotIcon(shot: HighlightsShot): Int = when (shot) {
        HighlightsShot.HIT -> R.drawable.shootouthit
        HighlightsShot.MISS -> R.drawable.shootoutmiss
    }
}
