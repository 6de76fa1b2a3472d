/*
 * Holds a match's state type, optional period and score for display.
 */
package de.dradatec.widgets.data

data class FcbMatchState(
    val type: FcbMatchStateType,
    private val completed: Boolean,
    val period: FcbPeriod?,
    val score: FcbScore,
)
