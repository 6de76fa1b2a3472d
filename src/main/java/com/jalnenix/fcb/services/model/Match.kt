/*
 * Holds one match's data in read-only properties, several of them other model types, and gets
 * equality, hashing, toString and copy from every constructor field.
 */
package com.jalnenix.fcb.services.model

/**
 * Only endDate may be null; selectedTicketLink is typed Any, so it takes any non-null value.
 */
data class Match(
    val attendance: Int,
    val awayTeam: AwayTeam,
    val city: String,
    val competition: Competition,
    val creationDate: String,
    val currentLocale: String,
    val dateTime: String,
    val endDate: String?,
    val homeTeam: HomeTeam,
    val id: String,
    val lastModificationDateTime: String,
    val live: Live,
    val matchCenterHref: String,
    val matchCenterNavigationEntries: List<MatchCenterNavigationEntry>,
    val matchInfo: MatchInfo,
    val media: Media,
    val referees: Referees,
    val selectedTicketLink: Any,
    val sponsors: List<Sponsor>,
    val stadium: String,
    val tipico: Tipico,
    val tvBroadcasts: List<String>,
    val uuid: String,
    val venueId: String
)
