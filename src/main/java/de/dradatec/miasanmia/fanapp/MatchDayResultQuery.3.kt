package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 1)
class MatchDayResultQuery() : Query<MatchDayResultQuery.Data> {

  /**
   * Differs from Home only in its logo type, Logo3 rather than Logo.
   */
  @StabilityInferred(parameters = 0)
  data class Home1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: MatchDayResultQuery.Logo3,
    val ownTeam: Boolean
  )

  /**
   * Same fields as Kickoff and Kickoff1 in another order; startDate is always present, while
   * endDate may be null.
   */
  @StabilityInferred(parameters = 0)
  data class Kickoff2(
    val endDate: Any?,
    val startDate: Any
  )

  @StabilityInferred(parameters = 0)
  data class Home(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: MatchDayResultQuery.Logo,
    val ownTeam: Boolean
  )

  @StabilityInferred(parameters = 0)
  data class Logo(
    val url: Any
  )

  @StabilityInferred(parameters = 0)
  data class Kickoff1(
    val startDate: Any,
    val endDate: Any?
  )

  @StabilityInferred(parameters = 0)
  data class Logo1(
    val url: Any
  )

  @StabilityInferred(parameters = 0)
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  /**
   * title may be null, but __typename is always set and names the GraphQL type of each link.
   */
  @StabilityInferred(parameters = 1)
  data class Link(
    val title: String?,
    val __typename: String
  )

  @StabilityInferred(parameters = 1)
  data class Link1(
    val title: String?,
    val __typename: String
  )

  @StabilityInferred(parameters = 0)
  data class Logo2(
    val url: Any
  )
}
