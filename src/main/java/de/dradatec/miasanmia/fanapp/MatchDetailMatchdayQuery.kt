/*
 * Describes one GraphQL query for the Apollo Kotlin client, holding the channel and match ids it
 * needs as variables. Apollo takes the operation id, name and text from the companion object and
 * writes the variables through the variables adapter. It parses the JSON reply through the
 * response adapter into the nested Data classes. The compiled root field describes the same
 * selections for the normalized cache. The nested classes follow the selection set: a match page
 * with one match, plus sub pages whose MatchDay variant lists foreign matches with the same
 * fields. Each fragment spread is kept as __typename plus the fragment object.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchDetailMatchdayQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDetailMatchdayQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.GoalFragment
import de.dradatec.miasanmia.fanapp.fragment.KickoffFragment
import de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.fanapp.selections.MatchDetailMatchdayQuerySelections

/**
 * channelId fills $channelId (String!) and matchId fills $matchId (ID!) in the query text, so
 * neither may be null.
 */
data class MatchDetailMatchdayQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDetailMatchdayQuery.Data> {
  /**
   * Apollo uses id() to identify the operation, for example when sending persisted queries instead
   * of the full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads both ids from this instance and writes them as JSON fields.
    MatchDetailMatchdayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchDetailMatchdayQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Builds a root field named data of the schema's Query type, carrying the selections the cache
    // uses to read and write this response.
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
      .selections(MatchDetailMatchdayQuerySelections.__root)
      .build()
  }

  /**
   * matchPage is nullable, so a reply without a page parses to Data(null).
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
  )

  /**
   * home and away may be null, while goals is always a list that can be empty.
   */
  data class Match(
    val attendance: Int?,
    val matchState: MatchState,
    val kickoff: Kickoff,
    val home: Home?,
    val away: Away?,
    val goals: List<Goal>,
  )

  data class MatchState(
    val __typename: String,
    val matchStateFragment: MatchStateFragment,
  )

  data class Kickoff(
    val __typename: String,
    val kickoffFragment: KickoffFragment,
  )

  data class Home(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Away(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Goal(
    val __typename: String,
    val goalFragment: GoalFragment,
  )

  /**
   * matchSubPageData may be null for a sub page.
   */
  data class SubPage(
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onMatchDay is filled only when __typename is MatchDay, matching the inline fragment "... on
   * MatchDay", and is null for every other sub page type.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?,
  )

  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  /**
   * Holds the same fields as Match except attendance; the numbered types keep this path separate
   * even though they wrap the same fragments.
   */
  data class ForeignMatch(
    val matchState: MatchState1,
    val kickoff: Kickoff1,
    val home: Home1?,
    val away: Away1?,
    val goals: List<Goal1>,
  )

  data class MatchState1(
    val __typename: String,
    val matchStateFragment: MatchStateFragment,
  )

  data class Kickoff1(
    val __typename: String,
    val kickoffFragment: KickoffFragment,
  )

  data class Home1(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Away1(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Goal1(
    val __typename: String,
    val goalFragment: GoalFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "27a8cc814608e1c068cc908d2488780ec16dcc6f4a37f511662628baaa43d4da"

    const val OPERATION_NAME: String = "MatchDetailMatchday"

    // The getter returns the query followed by every fragment it uses. ImagePresetFragment is
    // included because TeamFragment spreads it. The \$ escapes keep the dollar signs literal in
    // the Kotlin string.
    val OPERATION_DOCUMENT: String
      get() = "query MatchDetailMatchday(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { match { attendance matchState { __typename ...MatchStateFragment } kickoff { __typename ...KickoffFragment } home { __typename ...TeamFragment } away { __typename ...TeamFragment } goals { __typename ...GoalFragment } } subPages { matchSubPageData { __typename ... on MatchDay { foreignMatches { matchState { __typename ...MatchStateFragment } kickoff { __typename ...KickoffFragment } home { __typename ...TeamFragment } away { __typename ...TeamFragment } goals { __typename ...GoalFragment } } } } } } }  fragment MatchStateFragment on MatchState { matchStateType matchPeriod scoresPerPeriod { home away period relevance } }  fragment KickoffFragment on ScheduleTime { startDate endDate }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamFragment on SoccerTeam { teamId name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam }  fragment GoalFragment on Goal { team { teamId ownTeam } player { name knownName } minute goalType }"
  }
}
