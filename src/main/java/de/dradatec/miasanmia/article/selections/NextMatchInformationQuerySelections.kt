/*
 * Describes the next-match query: the root field takes the channelId variable and returns an
 * optional block holding a content mode, a match and a teaser for that match. The match part
 * mirrors the single-match query, but reads its selected data through SelectedDataMatchSelections
 * instead of four separate key-value fields. The channelId variable is passed to the root field
 * and again to matchTeaser, so one variable value drives both. Child lists appear above their
 * users because object properties initialize in textual order.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.fragment.selections.SelectedDataMatchSelections
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Match
import de.dradatec.miasanmia.article.type.ScheduleTime
import de.dradatec.miasanmia.article.type.SelectedData
import de.dradatec.miasanmia.article.type.SoccerTeam
import de.dradatec.miasanmia.article.type.StadiumAppContentMode
import de.dradatec.miasanmia.article.type.StadiumAppMatchInformation
import de.dradatec.miasanmia.article.type.Teaser

object NextMatchInformationQuerySelections {
  /**
   * endDate may be null while startDate is required, the same rule as in the single-match kickoff.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * __typename is read so the runtime can confirm the object is a SelectedData before applying the
   * fragment's fields.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).selections(SelectedDataMatchSelections.__root)
        .build()
  )

  /**
   * Home and away share ArenaTeamSelections. The fields that point at them are nullable, so either
   * team may be absent.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root)
        .build()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root)
        .build()
  )

  /**
   * Only stadium, home and away may be null. kickoff and selectedData are required, so a match
   * lacking either fails to parse.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff)
        .build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData)
        .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home)
        .build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away)
        .build()
  )

  private val __matchTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root)
        .build()
  )

  /**
   * Every field in this block is nullable, so a response may carry a content mode without a match
   * or a teaser. matchTeaser needs its own channelId argument, taken from the query variable.
   */
  private val __stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appContentMode",
      type = StadiumAppContentMode.type
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).selections(__match)
        .build(),
    CompiledField.Builder(
      name = "matchTeaser",
      type = Teaser.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )).selections(__matchTeaser)
        .build()
  )

  /**
   * The root field is nullable too, so callers must handle a missing next-match block as well as
   * missing parts within it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppNextMatchInformation",
      type = StadiumAppMatchInformation.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )).selections(__stadiumAppNextMatchInformation)
        .build()
  )
}
