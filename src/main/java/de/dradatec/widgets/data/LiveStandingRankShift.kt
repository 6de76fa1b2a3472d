/*
 * Direction of a team's table move, as mapped from the query's rank shift.
 */
package de.dradatec.widgets.data

enum class LiveStandingRankShift {
    UP, DOWN, UNCHANGED
}
