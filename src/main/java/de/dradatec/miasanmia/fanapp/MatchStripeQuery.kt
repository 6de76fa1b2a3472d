package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MatchStripeQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStripeQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchStripeQuerySelections

/**
 * Only these five values vary per request. teamKey "profis" and sportType "SOCCER" are fixed in
 * the document. seasonKeys defaults to Absent, which leaves the variable out of the request rather
 * than sending null; the document declares only it as nullable.
 */
data class MatchStripeQuery(
  val channelId: String,
  val seasonKeys: Optional<List<String>?> = Optional.Absent,
  val hours: Int,
  val countPast: Int,
  val countFuture: Int,
) : Query<MatchStripeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * hours, countPast and countFuture are sent as hoursToShowPastMatch, matchesPastCount and
   * matchesFutureCount.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchStripeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchStripeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(MatchStripeQuerySelections.__root).build()

  /**
   * stripe may be null. Within it, onMatch is set only for sport events whose __typename is Match,
   * because id and sportsDataId are selected through an inline fragment on Match.
   */
  data class Data(
    val stripe: Stripe?,
  ) : Query.Data

  /**
   *
   * @param onMatch Match das für den Stripe sichtbar ist.
   */
  data class SportEvent(
    val __typename: String,
    /**
     * Match das für den Stripe sichtbar ist.
     */
    val onMatch: OnMatch?,
  )

  /**
   *
   * @param id Match identifier
   * @param sportsDataId Identifier of the match in sportsdata
   */
  data class OnMatch(
    /**
     * Match identifier
     */
    val id: String,
    /**
     * Identifier of the match in sportsdata
     */
    val sportsDataId: String?,
  )

  /**
   *
   * @param highlightMatchId Identifier des Match welches besonder hervorgehoben werden soll.
   * @param sportEvents Alle SportEvents die für den Stripe sichtbar sind.
   */
  data class Stripe(
    /**
     * Identifier des Match welches besonder hervorgehoben werden soll.
     */
    val highlightMatchId: String?,
    /**
     * Alle SportEvents die für den Stripe sichtbar sind.
     */
    val sportEvents: List<SportEvent>,
  )

  companion object {
    /**
     * Identifies the operation when persisted queries are used, so it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "f601cd230a7a651fd62010436599ecb59edad9025abd83f3c89959c2507a6346"

    /**
     * The query or mutation executed by the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MatchStripe(${'$'}channelId: String!, ${'$'}seasonKeys: [String!], ${'$'}hours: Int!, ${'$'}countPast: Int!, ${'$'}countFuture: Int!) { stripe(channelId: ${'$'}channelId, teamKey: \"profis\", seasonKeys: ${'$'}seasonKeys, sportType: \"SOCCER\", hoursToShowPastMatch: ${'$'}hours, matchesPastCount: ${'$'}countPast, matchesFutureCount: ${'$'}countFuture) { highlightMatchId sportEvents { __typename ... on Match { id sportsDataId } } } }"

    /**
     * The operation name.
     */
    const val OPERATION_NAME: String = "MatchStripe"
  }
}
