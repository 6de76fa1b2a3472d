/*
 * Describes a GraphQL query that fetches one match for a channel, in the form the Apollo Kotlin
 * runtime executes. The runtime writes channelId and matchId through the variables adapter, sends
 * the text in OPERATION_DOCUMENT, and reads the JSON reply through the response adapter into Data.
 * The match is decoded as its __typename plus the fields of FanappMatchFragment, so these classes,
 * the adapters and the selection set must all describe the same shape.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.adapter.FanappMatchQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappMatchQuery_VariablesAdapter
import de.dradatec.graphql.fragment.FanappMatchFragment
import de.dradatec.graphql.selections.FanappMatchQuerySelections

data class FanappMatchQuery(
    val channelId: String,
    val matchId: String,
): Query<FanappMatchQuery.Data> {
    /**
     * A fixed literal, so it does not change by itself when OPERATION_DOCUMENT is edited.
     */
    override fun id(): String = "f491651fb838f7c4c844d6ae6bbd26a44c1868d2364474c78b3ac591949487d2"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "FanappMatch"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FanappMatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FanappMatchQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.graphql.type.Query.type
    )
        .selections(FanappMatchQuerySelections.__root)
        .build()

    /**
     * match is nullable, so a reply that carries null for match is decoded as Data with match set
     * to null rather than as an error.
     */
    data class Data(
        val match: Match?,
    ): Query.Data

    /**
     * The fragment's fields are read from the same JSON object as __typename, not from a nested
     * key.
     */
    data class Match(
        val __typename: String,
        val fanappMatchFragment: FanappMatchFragment,
    )

    companion object {
        /**
         * The text must carry every fragment it spreads, directly or indirectly:
         * FanappMatchFragment uses FanappMatchesTeam, which uses FanappImagePresetFragment, so all
         * three definitions follow the query.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FanappMatch(\$channelId: String!, \$matchId: ID!) { match(channelId: \$channelId, matchId: \$matchId) { __typename ...FanappMatchFragment } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappMatchesTeam on SoccerTeam { logo { __typename ...FanappImagePresetFragment } nameMedium ownTeam teamId nameShort name }  fragment FanappMatchFragment on Match { id sportsDataId stadium attendance home { __typename ...FanappMatchesTeam } away { __typename ...FanappMatchesTeam } kickoff { startDate endDate } selectedData { matchDayData { key value } competitionData { key value } } matchState { matchPeriod matchStateType scoresPerPeriod { home away period relevance } timeInfo { additionalDescriptionLong additionalDescriptionShort descriptionLong descriptionShort showClock } } }"
    }
}
