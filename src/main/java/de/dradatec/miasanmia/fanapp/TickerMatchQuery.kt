/*
 * Describes a GraphQL query that reads the state type of one match within one channel, for an
 * Apollo client to run. Both constructor values go out as the $channelId and $matchId variables
 * through the variables adapter. The response adapter builds the nested chain Data, MatchPage,
 * Match and MatchState, which ends in a MatchStateType enum value. The selection set mirrors that
 * document exactly.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.TickerMatchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.TickerMatchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.TickerMatchQuerySelections
import de.dradatec.miasanmia.type.MatchStateType

/**
 * As a data class, two queries with the same channelId and matchId compare equal and hash alike.
 */
data class TickerMatchQuery(
  val channelId: String,
  val matchId: String,
) : Query<TickerMatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = TickerMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TickerMatchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(TickerMatchQuerySelections.__root)
      .build()

  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
  )

  data class Match(
    val matchState: MatchState,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
  )

  companion object {
    const val OPERATION_ID: String = "fb832a4479c8ccce981515f519b09980bc8429622dafcdf39b3a4cf1ff0ccd12"

    val OPERATION_DOCUMENT: String
    	get() = "query TickerMatch(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { match { matchState { matchStateType } } } }"

    const val OPERATION_NAME: String = "TickerMatch"
  }
}
