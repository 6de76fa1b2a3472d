/*
 * Defines a GraphQL query that fetches a match page for a channel and match ID. The result holds
 * the match, its sub-pages, a hero image and, for sub-pages of the MatchDayStandings type, the
 * full standings table. The query object holds the two variables, and serializeVariables passes
 * them to the variables adapter. adapter() parses the response into the nested Data classes, and
 * rootField() joins the selection tree to the root Query type. id() returns a fixed identifier
 * string, while document() returns the query text that the data classes mirror field for field.
 */
package de.dradatec.widgets.flashtable

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.flashtable.adapter.FlashTablePageQuery_ResponseAdapter
import de.dradatec.widgets.flashtable.adapter.FlashTablePageQuery_VariablesAdapter
import de.dradatec.widgets.flashtable.selections.FlashTablePageQuerySelections
import de.dradatec.widgets.flashtable.type.MatchSubPageType
import de.dradatec.widgets.flashtable.type.RankMarker
import de.dradatec.widgets.flashtable.type.RankShift

class FlashTablePageQuery(
  val channelId: String,
  val matchId: String,
) : Query<FlashTablePageQuery.Data> {
  override fun id(): String = "c287f94d6f60e894b41db9747b5f742341042ceff0b8cc71b5029d74dfa98312"

  override fun name(): String = "FlashTablePage"

  override fun document(): String = OPERATION_DOCUMENT

  @Suppress("RedundantVisibilityModifier")
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FlashTablePageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  @Suppress("RedundantVisibilityModifier")
  public override fun adapter(): Adapter<Data> = FlashTablePageQuery_ResponseAdapter.Data.obj()

  @Suppress("RedundantVisibilityModifier")
  public override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = de.dradatec.widgets.flashtable.type.Query.type
  )
  .selections(FlashTablePageQuerySelections.__root)
  .build()

  /**
   * Two queries are equal only when both channelId and matchId match, so the same IDs count as the
   * same request. hashCode below combines the same two fields to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlashTablePageQuery) return false
    if (channelId != other.channelId) return false
    if (matchId != other.matchId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + matchId.hashCode()
    return result
  }

  override fun toString(): String = "FlashTablePageQuery(channelId=$channelId, matchId=$matchId)"

  /**
   * matchPage is nullable, so a page the server does not return shows up as null here rather than
   * as a parse failure.
   */
  public data class Data(
    public val matchPage: MatchPage?,
  ) : Query.Data

  public data class MatchPage(
    public val match: Match,
    public val subPages: List<SubPage>,
    public val heroImage: HeroImage,
  )

  public data class Match(
    public val id: String,
    public val sportsDataId: String?,
    public val selectedData: SelectedData,
  )

  public data class SelectedData(
    public val competitionData: CompetitionData?,
  )

  public data class CompetitionData(
    public val key: String,
    public val `value`: String,
  )

  public data class SubPage(
    public val id: String,
    public val path: String,
    public val pageTitle: String,
    public val matchSubPageType: MatchSubPageType,
    public val matchSubPageData: MatchSubPageData?,
  )

  /**
   * __typename carries the concrete GraphQL type of the sub-page data. onMatchDayStandings is
   * filled only when that type matches the MatchDayStandings inline fragment, and it is null for
   * every other type.
   */
  public data class MatchSubPageData(
    public val __typename: String,
    public val onMatchDayStandings: OnMatchDayStandings?,
  )

  public data class OnMatchDayStandings(
    public val totalStandings: List<TotalStanding>,
  )

  /**
   * rankMarker and previousRank are nullable while the other standing fields are required.
   * scoreDifference is kept as a String, exactly as the response delivers it.
   */
  public data class TotalStanding(
    public val team: Team,
    public val rank: Int,
    public val rankShift: RankShift,
    public val rankMarker: RankMarker?,
    public val previousRank: Int?,
    public val matchesWon: Int,
    public val matchesLost: Int,
    public val matchesDrawn: Int,
    public val scoreFor: Int,
    public val scoreAgainst: Int,
    public val scoreDifference: String,
    public val points: Int,
  )

  public data class Team(
    public val name: String,
    public val nameMedium: String,
    public val nameShort: String,
    public val logo: Logo,
    public val ownTeam: Boolean,
  )

  /**
   * url is typed Any, as is HeroImage.url, so callers must convert it before treating it as a
   * string or URI.
   */
  public data class Logo(
    public val url: Any,
  )

  public data class HeroImage(
    public val url: Any,
    public val alt: String,
    public val caption: String?,
  )

  public companion object {
    // The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign, so
    // $channelId and $matchId reach the server as GraphQL variables instead of being taken as
    // Kotlin string templates.
    public val OPERATION_DOCUMENT: String
      get() = "query FlashTablePage(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { id sportsDataId selectedData { competitionData { key value } } } subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDayStandings { totalStandings { team { name nameMedium nameShort logo { url } ownTeam } rank rankShift rankMarker previousRank matchesWon matchesLost matchesDrawn scoreFor scoreAgainst scoreDifference points } } } } heroImage { url alt caption } } }"
  }
}
