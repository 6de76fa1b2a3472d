/*
 * Statuses of a match that is not live, carried by MatchState.NoMatch.
 */
package de.dradatec.miasanmia.overviewscreen

enum class EventState {
	Prematch,
	Result,
	Interrupted,
	Abandoned,
	Postponed,
	Cancelled,
}
