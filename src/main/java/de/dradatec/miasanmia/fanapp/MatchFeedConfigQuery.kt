/*
 * Describes a GraphQL query that loads a match page's feed setup for one channel and match: match
 * identity, state, competition data, team names, kickoff and the list of subpages with any
 * liveticker ids. The Apollo runtime writes the two ids as variables through serializeVariables
 * and sends either the document text or the identifier from id(). It then reads the JSON reply
 * through the response adapter into the nested data classes below, whose fields mirror the
 * selection set in the document.
 */
package de.dradatec.miasanmia.fanapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchFeedConfigQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchFeedConfigQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchFeedConfigQuerySelections
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * channelId and matchId fill the $channelId and $matchId variables, so two queries built from
 * equal ids compare equal as data classes.
 */
@StabilityInferred(parameters = 1)
data class MatchFeedConfigQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchFeedConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands both properties to the variables adapter, which writes them under the variable names
    // used in the document.
    MatchFeedConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchFeedConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      de.dradatec.miasanmia.type.Query.type
    )
      .selections(MatchFeedConfigQuerySelections.__root)
      .build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class MatchPage(
    val id: String,
    val match: Match,
    val subPages: List<SubPage>,
  )

  @StabilityInferred(parameters = 0)
  data class Match(
    val id: String,
    val sportsDataId: String?,
    val matchState: MatchState,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
    val kickoff: Kickoff,
  )

  @StabilityInferred(parameters = 1)
  data class MatchState(
    val matchStateType: MatchStateType,
    val matchPeriod: MatchPeriod?,
    val completed: Boolean,
  )

  @StabilityInferred(parameters = 1)
  data class SelectedData(
    val competitionData: CompetitionData?,
  )

  @StabilityInferred(parameters = 1)
  data class CompetitionData(
    val key: String,
    val value: String,
  )

  @StabilityInferred(parameters = 1)
  data class Home(
    val name: String,
  )

  @StabilityInferred(parameters = 1)
  data class Away(
    val name: String,
  )

  @StabilityInferred(parameters = 0)
  data class Kickoff(
    val startDate: Any,
  )

  @StabilityInferred(parameters = 1)
  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  @StabilityInferred(parameters = 1)
  data class MatchSubPageData(
    val __typename: String,
    val onLiveticker: OnLiveticker?,
  )

  @StabilityInferred(parameters = 1)
  data class OnLiveticker(
    val livetickerId: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "c4a0f76429ab3c086c7dce27ee9fe9da4767db36aa9b835552e5cd5965304fcd"

    val OPERATION_DOCUMENT: String
      get() = "query MatchFeedConfig(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { id match { id sportsDataId matchState { matchStateType matchPeriod completed } selectedData { competitionData { key value } } home { name } away { name } kickoff { startDate } } subPages { matchSubPageType matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"

    const val OPERATION_NAME: String = "MatchFeedConfig"
  }
}
