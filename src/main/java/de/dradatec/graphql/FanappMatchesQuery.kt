/*
 * Describes a GraphQL query that lists a channel's matches between two DateTime bounds, for the
 * Apollo Kotlin runtime. Variables are written through the variables adapter, the text in
 * OPERATION_DOCUMENT is sent, and the reply is read by the response adapter into Data. The nested
 * classes follow the selection set one class per object level. Team objects under home and away
 * are decoded as a __typename plus the fields of FanappMatchesTeam.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.adapter.FanappMatchesQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappMatchesQuery_VariablesAdapter
import de.dradatec.graphql.fragment.FanappMatchesTeam
import de.dradatec.graphql.selections.FanappMatchesQuerySelections
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchStateType

data class FanappMatchesQuery(
    val channelId: String,
    val from: Any,
    val to: Any,
): Query<FanappMatchesQuery.Data> {
    override fun id(): String = "ee44fd7ea52d5d84b8070c56ce518dc2855343662693f46136ac50578754c93e"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "FanappMatches"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FanappMatchesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = FanappMatchesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.graphql.type.Query.type
    )
        .selections(FanappMatchesQuerySelections.__root)
        .build()

    data class Data(
        val matches: Matches,
    ): Query.Data

    data class Matches(
        val results: List<Result>,
    )

    /**
     * Nullability follows the query's types: attendance, away and home may be null, while kickoff
     * and matchState are declared non-null in each result.
     */
    data class Result(
        val attendance: Int?,
        val away: Away?,
        val home: Home?,
        val kickoff: Kickoff,
        val matchState: MatchState,
    )

    data class Away(
        val __typename: String,
        val fanappMatchesTeam: FanappMatchesTeam,
    )

    data class Home(
        val __typename: String,
        val fanappMatchesTeam: FanappMatchesTeam,
    )

    data class Kickoff(
        val startDate: Any,
    )

    data class MatchState(
        val matchStateType: MatchStateType,
        val score: Score,
        val matchPeriod: MatchPeriod?,
    )

    /**
     * Scores arrive as strings, not numbers; pastPeriod may be null.
     */
    data class Score(
        val away: String,
        val home: String,
        val pastPeriod: String?,
    )

    companion object {
        /**
         * Holds only the two fragment definitions this query needs, because FanappMatchesTeam
         * spreads FanappImagePresetFragment; FanappMatchFragment is not spread here and is left
         * out.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FanappMatches(\$channelId: String!, \$from: DateTime!, \$to: DateTime!) { matches(channelId: \$channelId, from: \$from, to: \$to) { results { attendance away { __typename ...FanappMatchesTeam } home { __typename ...FanappMatchesTeam } kickoff { startDate } matchState { matchStateType score { away home pastPeriod } matchPeriod } } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappMatchesTeam on SoccerTeam { logo { __typename ...FanappImagePresetFragment } nameMedium ownTeam teamId nameShort name }"
    }
}
