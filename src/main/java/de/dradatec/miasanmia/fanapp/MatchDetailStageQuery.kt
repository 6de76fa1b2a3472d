/*
 * Defines a GraphQL query for the Apollo Kotlin client that loads one match's detail page for a
 * given channel and match id. The query instance holds the two variables. serializeVariables hands
 * them to the variables adapter, and adapter() supplies the response adapter that turns the JSON
 * reply into the nested Data classes below. Each wrapper class that pairs __typename with a
 * fragment mirrors a place in the document where __typename is selected next to a fragment spread.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MatchDetailStageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDetailStageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.GoalFragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.KickoffFragment
import de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.fanapp.selections.MatchDetailStageQuerySelections

/**
 * channelId feeds the document's $channelId (String!) and matchId feeds $matchId (ID!), so both
 * must be non-null, as the Kotlin types require.
 */
data class MatchDetailStageQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDetailStageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole instance and writes channelId and matchId as JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchDetailStageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MatchDetailStageQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema Query type, carrying this
   * query's root selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(MatchDetailStageQuerySelections.__root).build()

  /**
   * matchPage is nullable, so callers must check it before they reach heroImage or match.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val heroImage: HeroImage,
    val match: Match,
  )

  data class HeroImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  /**
   * home and away may be null on their own, while goals is never null but can be an empty list.
   */
  data class Match(
    val id: String,
    val attendance: Int?,
    val stadium: String?,
    val tvBroadcasts: List<String>,
    val kickoff: Kickoff,
    val home: Home?,
    val away: Away?,
    val goals: List<Goal>,
    val matchState: MatchState,
    val selectedData: SelectedData,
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
   * Holds the MatchStateFragment fields plus timeInfo, which the document selects directly rather
   * than through the fragment.
   */
  data class MatchState(
    val __typename: String,
    val timeInfo: TimeInfo,
    val matchStateFragment: MatchStateFragment,
  )

  /**
   * Only the two additional descriptions may be null; showClock and both main descriptions are
   * always present.
   */
  data class TimeInfo(
    val showClock: Boolean,
    val descriptionLong: String,
    val descriptionShort: String,
    val additionalDescriptionLong: String?,
    val additionalDescriptionShort: String?,
  )

  /**
   * matchDayData and competitionData are each nullable independently, and each is a key/value pair
   * of strings.
   */
  data class SelectedData(
    val matchDayData: MatchDayData?,
    val competitionData: CompetitionData?,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5ac5e7352321564c89f4fbbb57486dd425d9c4a70acd38f5a01c87cd8dc32c6d"

    /**
     * The getter builds the string on each access. ${'$'} puts a literal dollar sign into the
     * text, because a bare $ would start a Kotlin string template. The text holds the query and
     * five fragment definitions, and TeamFragment reuses ImagePresetFragment for its logo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MatchDetailStage(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { heroImage { __typename ...ImagePresetFragment } match { id attendance stadium tvBroadcasts kickoff { __typename ...KickoffFragment } home { __typename ...TeamFragment } away { __typename ...TeamFragment } goals { __typename ...GoalFragment } matchState { __typename ...MatchStateFragment timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment KickoffFragment on ScheduleTime { startDate endDate }  fragment TeamFragment on SoccerTeam { teamId name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam }  fragment GoalFragment on Goal { team { teamId ownTeam } player { name knownName } minute goalType }  fragment MatchStateFragment on MatchState { matchStateType matchPeriod scoresPerPeriod { home away period relevance } }"

    /**
     * Must match the name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MatchDetailStage"
  }
}
