/*
 * Periods of a live match through extra time to penalty shootout, carried by MatchState.Ongoing.
 */
package de.dradatec.miasanmia.overviewscreen

enum class MatchPeriod {
	FirstHalftime,
	Halftime,
	SecondHalftime,
	SecondHalftimePauseFirstExtraTime,
	FirstExtraTime,
	ExtraTimeHalftime,
	SecondExtraTime,
	SecondExtraTimePausePenaltyShootout,
	PenaltyShootout;
}
