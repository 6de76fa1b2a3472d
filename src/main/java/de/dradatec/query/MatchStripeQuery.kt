/*
 * Describes the MatchStripe GraphQL query for the Apollo client: the five constructor values
 * become the operation's variables, which the variables adapter writes as JSON, and the response
 * adapter reads the reply into the nested Data, Stripe, SportEvent and OnMatch classes. rootField
 * exposes the same selection tree for the client's normalized cache.
 */
package de.dradatec.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.query.adapter.MatchStripeQuery_ResponseAdapter
import de.dradatec.query.adapter.MatchStripeQuery_VariablesAdapter
import de.dradatec.query.selections.MatchStripeQuerySelections

data class MatchStripeQuery(
  val channelId: String,
  val seasonKeys: Optional<List<String>?>,
  val hours: Int,
  val countPast: Int,
  val countFuture: Int,
) : Query<MatchStripeQuery.Data> {
  /**
   * Fixed identifier string for this operation; keep it paired with OPERATION_DOCUMENT if that
   * text is edited.
   */
  override fun id(): String = "f601cd230a7a651fd62010436599ecb59edad9025abd83f3c89959c2507a6346"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MatchStripe"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // seasonKeys is an Optional so a caller can leave it out or send an explicit null; the
    // document declares it as nullable [String!].
    MatchStripeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchStripeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.query.type.Query.type
  )
    .selections(MatchStripeQuerySelections.__root)
    .build()

  data class Data(
    val stripe: Stripe?,
  ) : Query.Data

  data class Stripe(
    val highlightMatchId: String?,
    val sportEvents: List<SportEvent>,
  )

  /**
   * onMatch is filled only when the event matches the "... on Match" inline fragment; other event
   * types keep just __typename.
   */
  data class SportEvent(
    val __typename: String,
    val onMatch: OnMatch?,
  )

  data class OnMatch(
    val id: String,
    val sportsDataId: String?,
  )

  companion object {
    /**
     * The ${'$'} sequences put literal dollar signs into the text instead of starting Kotlin
     * templates. teamKey "profis" and sportType "SOCCER" are fixed here, so only the five
     * variables vary: hours feeds hoursToShowPastMatch, countPast feeds matchesPastCount and
     * countFuture feeds matchesFutureCount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MatchStripe(${'$'}channelId: String!, ${'$'}seasonKeys: [String!], ${'$'}hours: Int!, ${'$'}countPast: Int!, ${'$'}countFuture: Int!) { stripe(channelId: ${'$'}channelId, teamKey: \"profis\", seasonKeys: ${'$'}seasonKeys, sportType: \"SOCCER\", hoursToShowPastMatch: ${'$'}hours, matchesPastCount: ${'$'}countPast, matchesFutureCount: ${'$'}countFuture) { highlightMatchId sportEvents { __typename ... on Match { id sportsDataId } } } }"
  }
}
