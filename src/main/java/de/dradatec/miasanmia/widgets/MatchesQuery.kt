/*
 * Describes the GraphQL query "Matches", which fetches the match results of one channel between
 * two DateTime bounds, together with the Apollo hooks that run it. The client takes the id, text
 * and name from the companion object and writes the three variables through
 * MatchesQuery_VariablesAdapter. It parses the reply through MatchesQuery_ResponseAdapter into the
 * nested Data classes, which mirror the query's selection set.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.adapter.MatchesQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.adapter.MatchesQuery_VariablesAdapter
import de.dradatec.miasanmia.widgets.fragment.MatchesTeam
import de.dradatec.miasanmia.widgets.selections.MatchesQuerySelections

/**
 * from and to are typed Any but are sent as the DateTime! variables $from and $to, so their JSON
 * form depends on the variables adapter and the custom scalar adapters.
 */
data class MatchesQuery(
  val channelId: String,
  val from: Any,
  val to: Any,
) : Query<MatchesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      MatchesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type that carries the generated
   * selection tree, so that response reading follows the same shape as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data", 
          type = de.dradatec.miasanmia.type.Query.type
        )
        .selections(MatchesQuerySelections.__root)
        .build()

  data class Data(
    val matches: Matches,
  ) : Query.Data

  data class Matches(
    val results: List<Result>,
  )

  /**
   * attendance, away, home and matchPeriod are nullable here because the schema allows nulls,
   * while kickoff and matchState are always present.
   */
  data class Result(
    val attendance: Int?,
    val away: Away?,
    val home: Home?,
    val kickoff: Kickoff,
    val matchState: MatchState,
  )

  /**
   * Away and Home share one shape: __typename plus the MatchesTeam fragment, which is defined on
   * SoccerTeam in the document.
   */
  data class Away(
    val __typename: String,
    val matchesTeam: MatchesTeam,
  )

  data class Home(
    val __typename: String,
    val matchesTeam: MatchesTeam,
  )

  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val scoresPerPeriod: List<ScoresPerPeriod>,
    val matchPeriod: MatchPeriod?,
  )

  /**
   * The away and home scores come back as strings and are not parsed as numbers.
   */
  data class ScoresPerPeriod(
    val away: String,
    val home: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?,
  )
  companion object {
    const val OPERATION_ID: String =
        "65e6a58b93940a7e67256b2156a4425924a8774d22bc44d2f48857001da6fddd"

    /**
     * The ${'$'} pieces put literal dollar signs into the text, and the two fragments are appended
     * after the query so that the server can resolve ...MatchesTeam and ...ImagePresetFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Matches(${'$'}channelId: String!, ${'$'}from: DateTime!, ${'$'}to: DateTime!) { matches(channelId: ${'$'}channelId, from: ${'$'}from, to: ${'$'}to) { results { attendance away { __typename ...MatchesTeam } home { __typename ...MatchesTeam } kickoff { startDate endDate } matchState { matchStateType scoresPerPeriod { away home period relevance } matchPeriod } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment MatchesTeam on SoccerTeam { logo { __typename ...ImagePresetFragment } nameMedium ownTeam teamId nameShort name }"

    const val OPERATION_NAME: String = "Matches"
  }
}
