/*
 * Describes, as an Apollo CompiledSelection tree, which fields a match fragment requests and how
 * nullable each one is, so the runtime can walk a response or cache record against it. __root is
 * the only public entry point. Each private list supplies the sub-selections of one object-typed
 * field and is attached through .selections(). The home and away lists take the team fields from
 * FanappMatchesTeamSelections.__root, so a change there affects both teams here. Kotlin
 * initializes object properties top to bottom on first access, so each child list must be declared
 * before any list that refers to it.
 */
package de.dradatec.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.KeyValue
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchPeriodScore
import de.dradatec.graphql.type.MatchState
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.ScheduleTime
import de.dradatec.graphql.type.ScoreRelevance
import de.dradatec.graphql.type.SelectedData
import de.dradatec.graphql.type.SoccerTeam
import de.dradatec.graphql.type.TimeInfo

/**
 * Holds only read-only lists, built once when the object is first touched and then reused by every
 * caller.
 */
object FanappMatchFragmentSelections {
    /**
     * Selection for the nullable home field. __typename comes first so the concrete type is known
     * before the fragment, whose only possible type is SoccerTeam, contributes the team fields.
     */
    private val __home: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "SoccerTeam",
            possibleTypes = listOf("SoccerTeam")
        )
            .selections(FanappMatchesTeamSelections.__root)
            .build()
    )

    /**
     * Same shape as __home but kept as a separate list for away; edit both together to keep the
     * two teams alike.
     */
    private val __away: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "SoccerTeam",
            possibleTypes = listOf("SoccerTeam")
        )
            .selections(FanappMatchesTeamSelections.__root)
            .build()
    )

    /**
     * startDate is required while endDate may be null, so a kickoff with no end time still
     * satisfies this selection.
     */
    private val __kickoff: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startDate",
            type = DateTime.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        )
            .build()
    )

    /**
     * key and value are both non-null strings, but matchDayData itself is nullable in
     * __selectedData, so a missing entry is null as a whole rather than half filled.
     */
    private val __matchDayData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Same two fields as __matchDayData, held in its own list because each field attaches its own
     * selection list.
     */
    private val __competitionData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * The parent selectedData is non-null, yet both children are nullable KeyValue objects, so
     * either one may be absent on its own.
     */
    private val __selectedData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "matchDayData",
            type = KeyValue.type
        )
            .selections(__matchDayData)
            .build(), CompiledField.Builder(
            name = "competitionData",
            type = KeyValue.type
        )
            .selections(__competitionData)
            .build()
    )

    /**
     * Each period score carries home and away as strings rather than ints, plus a required period
     * and an optional relevance.
     */
    private val __scoresPerPeriod: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "away",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "period",
            type = MatchPeriod.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "relevance",
            type = ScoreRelevance.type
        )
            .build()
    )

    /**
     * Only the long and short descriptions and showClock are required; both additional
     * descriptions may be null.
     */
    private val __timeInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "additionalDescriptionLong",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "additionalDescriptionShort",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "descriptionLong",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "descriptionShort",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "showClock",
            type = GraphQLBoolean.type.notNull()
        )
            .build()
    )

    /**
     * scoresPerPeriod is typed [MatchPeriodScore!]!: notNull on the item makes each element
     * required, list() wraps it, and the outer notNull makes the list itself required. An empty
     * list is therefore valid, but null is not. matchPeriod stays nullable, while matchStateType
     * and timeInfo are required.
     */
    private val __matchState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "matchPeriod",
            type = MatchPeriod.type
        )
            .build(), CompiledField.Builder(
            name = "matchStateType",
            type = MatchStateType.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "scoresPerPeriod",
            type = MatchPeriodScore.type.notNull().list().notNull()
        )
            .selections(__scoresPerPeriod)
            .build(), CompiledField.Builder(
            name = "timeInfo",
            type = TimeInfo.type.notNull()
        )
            .selections(__timeInfo)
            .build()
    )

    /**
     * Public selection for the whole fragment. Of its nine fields, only id, kickoff, selectedData
     * and matchState are non-null. sportsDataId, stadium and attendance may be null, and home and
     * away are nullable SoccerTeam objects, so either team may be missing.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "sportsDataId",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "stadium",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "attendance",
            type = GraphQLInt.type
        )
            .build(), CompiledField.Builder(
            name = "home",
            type = SoccerTeam.type
        )
            .selections(__home)
            .build(), CompiledField.Builder(
            name = "away",
            type = SoccerTeam.type
        )
            .selections(__away)
            .build(), CompiledField.Builder(
            name = "kickoff",
            type = ScheduleTime.type.notNull()
        )
            .selections(__kickoff)
            .build(), CompiledField.Builder(
            name = "selectedData",
            type = SelectedData.type.notNull()
        )
            .selections(__selectedData)
            .build(), CompiledField.Builder(
            name = "matchState",
            type = MatchState.type.notNull()
        )
            .selections(__matchState)
            .build()
    )
}
