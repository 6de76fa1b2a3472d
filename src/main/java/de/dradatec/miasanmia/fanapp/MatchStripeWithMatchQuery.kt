/*
 * Describes one GraphQL query that fetches a match stripe for a channel, plus the Kotlin types its
 * JSON response is parsed into. The Apollo runtime calls document(), name() and id() to identify
 * the operation, serializeVariables() to write the constructor arguments as variables, and
 * adapter() to turn the response into a Data tree. The nested data classes follow the selection
 * set in OPERATION_DOCUMENT: Stripe holds SportEvents, each of which may carry match details.
 * rootField() connects the response to the compiled selections, starting from the query root.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchStripeWithMatchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStripeWithMatchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.selections.MatchStripeWithMatchQuerySelections
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance

/**
 * seasonKeys defaults to Optional.Absent, which under Apollo's Optional convention means the
 * variable is left out of the request rather than sent as null. The other four arguments are
 * required, matching the non-null types declared in the query.
 */
data class MatchStripeWithMatchQuery(
  val channelId: String,
  val seasonKeys: Optional<List<String>?> = Optional.Absent,
  val hours: Int,
  val countPast: Int,
  val countFuture: Int,
) : Query<MatchStripeWithMatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the constructor's properties as the query's variables and leaves the work to the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchStripeWithMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, and the result is the value handed
   * back as the query's data.
   */
  override fun adapter(): Adapter<Data> =
      MatchStripeWithMatchQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its child selections come
   * from the matching selections object, so they must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(MatchStripeWithMatchQuerySelections.__root).build()

  data class Data(
    val stripe: Stripe?,
  ) : Query.Data

  data class Stripe(
    val highlightMatchId: String?,
    val sportEvents: List<SportEvent>,
    val sportEventsWithActivatedMatchMode: List<String>,
  )

  /**
   * onMatch is null when __typename names a type other than Match, because its fields come from
   * the inline fragment on Match.
   */
  data class SportEvent(
    val __typename: String,
    val onMatch: OnMatch?,
  )

  data class OnMatch(
    val id: String,
    val cmsId: String?,
    val sportsDataId: String?,
    val matchState: MatchState,
    val kickoff: Kickoff,
    val home: Home?,
    val away: Away?,
    val selectedData: SelectedData,
  )

  data class MatchState(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val scoresPerPeriod: List<ScoresPerPeriod>,
    val timeInfo: TimeInfo,
  )

  /**
   * Both dates are typed Any, so callers must cast them. endDate may be null, while startDate
   * never is.
   */
  data class Kickoff(
    val endDate: Any?,
    val startDate: Any,
  )

  data class Home(
    val name: String,
    val nameShort: String,
    val nameMedium: String,
    val logo: Logo,
    val ownTeam: Boolean,
    val teamId: String,
  )

  data class Away(
    val name: String,
    val nameShort: String,
    val nameMedium: String,
    val logo: Logo1,
    val ownTeam: Boolean,
    val teamId: String,
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
  )

  data class ScoresPerPeriod(
    val away: String,
    val home: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?,
  )

  data class TimeInfo(
    val additionalDescriptionShort: String?,
    val additionalDescriptionLong: String?,
    val descriptionLong: String,
    val descriptionShort: String,
    val showClock: Boolean,
  )

  data class Logo(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  /**
   * Has the same shape as Logo but is a separate type because it is selected under away instead of
   * home.
   */
  data class Logo1(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  companion object {
    // Returned unchanged by id() as the operation's identifier.
    const val OPERATION_ID: String =
        "97c38ce15cdb1152ea54c2b2a64c9e00e6f45e9c8d3e77e55459f42b7dcb040a"

    const val OPERATION_NAME: String = "MatchStripeWithMatch"

    // ${'$'} puts a literal dollar sign in the text. teamKey and sportType are fixed in the text
    // rather than passed as variables, and hours, countPast and countFuture feed
    // hoursToShowPastMatch, matchesPastCount and matchesFutureCount.
    val OPERATION_DOCUMENT: String
      get() = "query MatchStripeWithMatch(${'$'}channelId: String!, ${'$'}seasonKeys: [String!], ${'$'}hours: Int!, ${'$'}countPast: Int!, ${'$'}countFuture: Int!) { stripe(channelId: ${'$'}channelId, teamKey: \"profis\", seasonKeys: ${'$'}seasonKeys, sportType: \"SOCCER\", hoursToShowPastMatch: ${'$'}hours, matchesPastCount: ${'$'}countPast, matchesFutureCount: ${'$'}countFuture) { highlightMatchId sportEvents { __typename ... on Match { id cmsId sportsDataId matchState { completed matchPeriod matchStateType scoresPerPeriod { away home period relevance } timeInfo { additionalDescriptionShort additionalDescriptionLong descriptionLong descriptionShort showClock } } kickoff { endDate startDate } home { name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam teamId } away { name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam teamId } selectedData { competitionData { key value } matchDayData { key value } } } } sportEventsWithActivatedMatchMode } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"

  }
}
