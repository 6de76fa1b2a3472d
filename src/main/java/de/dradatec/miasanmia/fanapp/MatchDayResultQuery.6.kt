package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType

@StabilityInferred(parameters = 1)
class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
  @StabilityInferred(parameters = 0)
  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  /**
   * Only name and memberType are required; every other field may be null.
   */
  @StabilityInferred(parameters = 0)
  data class Player(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val position: Position?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link?,
  )

  @StabilityInferred(parameters = 1)
  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  /**
   * Player1 has the same fields as Player but uses the numbered nested types, so the two are not
   * interchangeable and a field change must be made in both.
   */
  @StabilityInferred(parameters = 0)
  data class Player1(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot1?,
    val position: Position1?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link1?,
  )

  @StabilityInferred(parameters = 1)
  data class Position1(
    val positionKey: String,
    val positionName: String,
  )

  /**
   * Both fields are required, so every related match carries its type.
   */
  @StabilityInferred(parameters = 0)
  data class RelatedMatch(
    val relatedMatchType: RelatedMatchType,
    val match: Match1,
  )
}
