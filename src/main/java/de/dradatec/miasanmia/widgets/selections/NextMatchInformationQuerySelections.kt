/*
 * Describes, as a tree of compiled selections, which fields the next-match-information query
 * requests, so that Apollo's runtime can walk the response against it. Each private list covers
 * one nested object, and only __root is public. The lists are declared leaf-first because object
 * properties initialize top to bottom, so each parent must refer to child lists that are already
 * built. The query variable channelId is bound twice, once on the root field and once on
 * matchTeaser, so a single value feeds both.
 */
package de.dradatec.miasanmia.widgets.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.type.StadiumAppMatchInformation
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.widgets.fragment.selections.SelectedDataMatchSelections

object NextMatchInformationQuerySelections {
    
    /**
     * Selections under kickoff: startDate is non-null, while endDate has no notNull and may be
     * absent.
     */
    private val __kickoff: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startDate",
            type = DateTime.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        )
        .build()
    )
    
    /**
     * __typename is requested next to the fragment so the runtime can check the returned object's
     * type before applying the SelectedData fragment's fields; an object of any other type gets
     * only __typename.
     */
    private val __selectedData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SelectedData",
            possibleTypes = listOf("SelectedData")
        )
        .selections(SelectedDataMatchSelections.__root)
        .build()
    )
    
    /**
     * Built exactly like __away: both read __typename and apply the shared team fragment only when
     * the object is a SoccerTeam.
     */
    private val __home: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SoccerTeam",
            possibleTypes = listOf("SoccerTeam")
        )
        .selections(ArenaTeamSelections.__root)
        .build()
    )
    
    private val __away: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "SoccerTeam",
            possibleTypes = listOf("SoccerTeam")
        )
        .selections(ArenaTeamSelections.__root)
        .build()
    )
    
    /**
     * Must stay after __kickoff, __selectedData, __home and __away, because referencing a list
     * declared later would read it before it is assigned. Here id, kickoff and selectedData are
     * non-null, while stadium, home and away may be null.
     */
    private val __match: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "stadium",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "kickoff",
            type = ScheduleTime.type.notNull()
        )
        .selections(__kickoff)
        .build(),
        CompiledField.Builder(
            name = "selectedData",
            type = SelectedData.type.notNull()
        )
        .selections(__selectedData)
        .build(),
        CompiledField.Builder(
            name = "home",
            type = SoccerTeam.type
        )
        .selections(__home)
        .build(),
        CompiledField.Builder(
            name = "away",
            type = SoccerTeam.type
        )
        .selections(__away)
        .build()
    )
    
    /**
     * Teaser content comes entirely from the shared teaser fragment, guarded by the same
     * __typename check used for teams.
     */
    private val __matchTeaser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Teaser",
            possibleTypes = listOf("Teaser")
        )
        .selections(ArenaTeaserSelections.__root)
        .build()
    )
    
    /**
     * Every field at this level is nullable. matchTeaser takes its own channelId argument tied to
     * the query variable rather than inheriting the root's, so removing that argument would stop
     * the value from reaching it.
     */
    private val __stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "appContentMode",
            type = StadiumAppContentMode.type
        )
        .build(),
        CompiledField.Builder(
            name = "match",
            type = Match.type
        )
        .selections(__match)
        .build(),
        CompiledField.Builder(
            name = "matchTeaser",
            type = Teaser.type
        )
        .arguments(listOf(
          CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        ))
        .selections(__matchTeaser)
        .build()
    )
    
    /**
     * Single entry point: stadiumAppNextMatchInformation, called with the channelId variable, with
     * everything else nested beneath it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stadiumAppNextMatchInformation",
            type = StadiumAppMatchInformation.type
        )
        .arguments(listOf(
          CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        ))
        .selections(__stadiumAppNextMatchInformation)
        .build()
    )
}
