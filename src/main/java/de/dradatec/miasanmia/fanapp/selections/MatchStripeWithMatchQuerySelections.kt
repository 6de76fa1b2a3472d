/*
 * Describes the response shape of a richer match stripe query that uses the same stripe field and
 * arguments as the plain stripe query. Here each Match event also carries its live state, kickoff
 * window, both teams with logos, and selected competition and match-day entries, and the stripe
 * also lists the ids of events with activated match mode. The lists are built leaf first: scores
 * and time info go into match state, each logo into its team, and key-value pairs into selected
 * data. All of these go into the Match fragment, which the sport events list wraps and the stripe
 * field exposes from __root. Logo fields reuse ImagePresetFragmentSelections.__root, so changes
 * there also change this query's shape.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.MatchCenterStripeData
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchPeriodScore
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.StripeSportsData
import de.dradatec.miasanmia.type.TimeInfo

/**
 * Every nested list is a private val declared above its user, because object initializers run in
 * declaration order. __root is the only public member.
 */
public object MatchStripeWithMatchQuerySelections {
    /**
     * There is one entry per period score. home and away are non-null strings rather than numbers,
     * and relevance may be null. The enclosing field is typed [MatchPeriodScore!]!, so the list
     * and each element are non-null, but the list can be empty.
     */
    private val __scoresPerPeriod: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "away",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "home",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "period",
            type = MatchPeriod.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "relevance",
            type = ScoreRelevance.type
        )
        .build()
    )

    /**
     * descriptionShort, descriptionLong and showClock carry non-null types, while both additional
     * descriptions are nullable.
     */
    private val __timeInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "additionalDescriptionShort",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "additionalDescriptionLong",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "descriptionLong",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "descriptionShort",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "showClock",
            type = GraphQLBoolean.type.notNull()
        )
        .build()
    )

    /**
     * Match state nests scoresPerPeriod as a [MatchPeriodScore!]! list and timeInfo as a single
     * required object. matchPeriod is the only nullable field here, while completed and
     * matchStateType are required.
     */
    private val __matchState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "completed",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "matchPeriod",
            type = MatchPeriod.type
        )
        .build(),
        CompiledField.Builder(
            name = "matchStateType",
            type = MatchStateType.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "scoresPerPeriod",
            type = MatchPeriodScore.type.notNull().list().notNull()
        )
        .selections(__scoresPerPeriod)
        .build(),
        CompiledField.Builder(
            name = "timeInfo",
            type = TimeInfo.type.notNull()
        )
        .selections(__timeInfo)
        .build()
    )

    /**
     * In the kickoff window, startDate is required and endDate may be null.
     */
    private val __kickoff: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        )
        .build(),
        CompiledField.Builder(
            name = "startDate",
            type = DateTime.type.notNull()
        )
        .build()
    )

    /**
     * The logo is selected through a fragment on ImageFragment whose own fields come from
     * ImagePresetFragmentSelections.__root. __typename lets the runtime check the concrete type
     * against possibleTypes before applying those fields.
     */
    private val __logo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf(
                "ImageFragment"
            )
        )
        .selections(ImagePresetFragmentSelections.__root)
        .build()
    )

    /**
     * These are the home team's selections, with the same six fields as __away1 and a logo that
     * points at __logo. Both team fields are nullable on the match, so a match can arrive without
     * a home or away team, while a team that is present has all six values.
     */
    private val __home1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameShort",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameMedium",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "logo",
            type = ImageFragment.type.notNull()
        )
        .selections(__logo)
        .build(),
        CompiledField.Builder(
            name = "ownTeam",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "teamId",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * This has the same content as __logo and is held separately for the away team's logo.
     */
    private val __logo1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf(
                "ImageFragment"
            )
        )
        .selections(ImagePresetFragmentSelections.__root)
        .build()
    )

    /**
     * These are the away team's selections. Since each side has its own list, keep this in step
     * with __home1 if the team shape changes.
     */
    private val __away1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameShort",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "nameMedium",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "logo",
            type = ImageFragment.type.notNull()
        )
        .selections(__logo1)
        .build(),
        CompiledField.Builder(
            name = "ownTeam",
            type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "teamId",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * competitionData and matchDayData are each a nullable KeyValue object, and when present, both
     * key and value are non-null strings.
     */
    private val __competitionData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * This is the same key/value pair shape, used for the match-day entry.
     */
    private val __matchDayData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * selectedData is required on a match, but both entries inside it may be null, so a match can
     * carry neither a competition nor a match-day entry.
     */
    private val __selectedData: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "competitionData",
            type = KeyValue.type
        )
        .selections(__competitionData)
        .build(),
        CompiledField.Builder(
            name = "matchDayData",
            type = KeyValue.type
        )
        .selections(__matchDayData)
        .build()
    )

    /**
     * These fields apply to each event whose typename is Match. Of the ids, only id is non-null,
     * while cmsId and sportsDataId may be null. matchState, kickoff and selectedData are required
     * objects, and the home and away teams are optional.
     */
    private val __onMatch: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "cmsId",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "sportsDataId",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "matchState",
            type = MatchState.type.notNull()
        )
        .selections(__matchState)
        .build(),
        CompiledField.Builder(
            name = "kickoff",
            type = ScheduleTime.type.notNull()
        )
        .selections(__kickoff)
        .build(),
        CompiledField.Builder(
            name = "home",
            type = SoccerTeam.type
        )
        .selections(__home1)
        .build(),
        CompiledField.Builder(
            name = "away",
            type = SoccerTeam.type
        )
        .selections(__away1)
        .build(),
        CompiledField.Builder(
            name = "selectedData",
            type = SelectedData.type.notNull()
        )
        .selections(__selectedData)
        .build()
    )

    /**
     * This wraps the Match fields in a fragment matched through __typename, so an event of any
     * other type yields only its typename.
     */
    private val __sportEvents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Match",
            possibleTypes = listOf(
                "Match"
            )
        )
        .selections(__onMatch)
        .build()
    )

    /**
     * This adds sportEventsWithActivatedMatchMode to the plain stripe shape as a [ID!]! list of
     * ids, while highlightMatchId stays nullable.
     */
    private val __stripe: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "highlightMatchId",
            type = GraphQLID.type
        )
        .build(),
        CompiledField.Builder(
            name = "sportEvents",
            type = StripeSportsData.type.notNull().list().notNull()
        )
        .selections(__sportEvents)
        .build(),
        CompiledField.Builder(
            name = "sportEventsWithActivatedMatchMode",
            type = GraphQLID.type.notNull().list().notNull()
        )
        .build()
    )

    /**
     * The arguments match the plain stripe query: five are bound to operation variables by
     * variable name, and sportType and teamKey are fixed literals. Apollo's normalized cache
     * includes argument values in a field's stored key, so running both queries with identical
     * variables targets the same stripe field key, though each reads its own set of subfields.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stripe",
            type = MatchCenterStripeData.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            )
            .build(),
            CompiledArgument.Builder(
                name = "hoursToShowPastMatch",
                value = CompiledVariable("hours")
            )
            .build(),
            CompiledArgument.Builder(
                name = "matchesFutureCount",
                value = CompiledVariable("countFuture")
            )
            .build(),
            CompiledArgument.Builder(
                name = "matchesPastCount",
                value = CompiledVariable("countPast")
            )
            .build(),
            CompiledArgument.Builder(
                name = "seasonKeys",
                value = CompiledVariable("seasonKeys")
            )
            .build(),
            CompiledArgument.Builder(
                name = "sportType",
                value = "SOCCER"
            )
            .build(),
            CompiledArgument.Builder(
                name = "teamKey",
                value = "profis"
            )
            .build()
        ))
        .selections(__stripe)
        .build()
    )
}
