package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query

// Nested data types for match day results: Target, Team, Team1, TicketLink, TimeInfo and TimeInfo1.
class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
    data class TimeInfo(
      val showClock: Boolean,
      val descriptionLong: String,
      val descriptionShort: String,
      val additionalDescriptionLong: String?,
      val additionalDescriptionShort: String?
    )

    /**
     * __typename names the concrete link type; onInternalLink or onExternalLink is non-null only
     * when it matches, so at most one is set.
     */
    data class Target(
      val __typename: String,
      val onInternalLink: OnInternalLink?,
      val onExternalLink: OnExternalLink?
    )

    data class TimeInfo1(
      val showClock: Boolean,
      val descriptionLong: String,
      val descriptionShort: String,
      val additionalDescriptionLong: String?,
      val additionalDescriptionShort: String?
    )

    data class Team(
      val teamId: String,
      val name: String,
      val nameMedium: String,
      val nameShort: String,
      val logo: Logo2,
      val ownTeam: Boolean
    )

    data class TicketLink(
      val target: Target
    )

    /**
     * Mirrors Team but is a separate type with Logo5, so the two aren't interchangeable.
     */
    data class Team1(
      val teamId: String,
      val name: String,
      val nameMedium: String,
      val nameShort: String,
      val logo: Logo5,
      val ownTeam: Boolean
    )

}
