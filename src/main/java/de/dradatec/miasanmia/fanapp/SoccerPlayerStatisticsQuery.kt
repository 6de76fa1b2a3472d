/*
 * Describes a GraphQL query that fetches a soccer player's statistics for a channel, optionally
 * narrowed by competition and season. The constructor fields are the query's variables, and
 * serializeVariables passes the whole instance to the variables adapter to write them out. id,
 * name and document expose the companion constants. adapter and rootField hand Apollo the response
 * adapter and selection tree that turn a reply into the nested Data, SoccerPlayerPageStatistics
 * and PlayerStatisticsDetails classes.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerStatisticsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerStatisticsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.SoccerPlayerStatisticsQuerySelections

/**
 * The two filters default to Optional.Absent so callers can leave them out, while channelId and
 * playerId must always be given, matching the non-null String! variables in the document.
 */
data class SoccerPlayerStatisticsQuery(
  val channelId: String,
  val competitionKey: Optional<String?> = Optional.Absent,
  val playerId: String,
  val seasonKey: Optional<String?> = Optional.Absent,
) : Query<SoccerPlayerStatisticsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SoccerPlayerStatisticsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SoccerPlayerStatisticsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, with its selections taken
   * from the generated __root list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(SoccerPlayerStatisticsQuerySelections.__root).build()

  data class Data(
    val soccerPlayerPageStatistics: SoccerPlayerPageStatistics?,
  ) : Query.Data

  data class SoccerPlayerPageStatistics(
    val playerStatisticsDetails: PlayerStatisticsDetails?,
  )

  /**
   * Every count is nullable, so any single statistic may be missing from a response.
   */
  data class PlayerStatisticsDetails(
    val minutesPlayed: Int?,
    val gamesPlayed: Int?,
    val cleanSheet: Int?,
    val goals: Int?,
    val goalAssists: Int?,
    val penaltiesSaved: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val redCards: Int?,
    val substitutionsOn: Int?,
    val substitutionsOff: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "9413822d13c2a6f2487959ace5f9a04ea5a7421ed4a09c041f30cf84a5b18c6e"

    const val OPERATION_NAME: String = "SoccerPlayerStatistics"

    /**
     * Each dollar sign is escaped so Kotlin does not treat the GraphQL variable names as string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SoccerPlayerStatistics(\$channelId: String!, \$competitionKey: String, \$playerId: String!, \$seasonKey: String) { soccerPlayerPageStatistics(channelId: \$channelId, competitionKey: \$competitionKey, playerId: \$playerId, seasonKey: \$seasonKey) { playerStatisticsDetails { minutesPlayed gamesPlayed cleanSheet goals goalAssists penaltiesSaved yellowCards yellowRedCards redCards substitutionsOn substitutionsOff } } }"
  }
}
