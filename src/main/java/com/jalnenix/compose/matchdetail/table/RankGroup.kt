/*
 * Lists the table zones a rank can fall into; Entry.rankGroup may be null.
 */
package com.jalnenix.compose.matchdetail.table

enum class RankGroup {
	Ascent,
	ChampionsLeague,
	ChampionsLeagueQualification,
	ConferenceLeagueQualifying,
	EuropaLeague,
	EuropaLeagueQualification,
	PlayoffDownwards,
	PlayoffUpwards,
	Qualification,
	Relegation,
}
