/*
 * Describes, as a tree of compiled selections, what the match statistics query reads. From a
 * nullable matchPage picked by channelId and matchId, it takes the match's away and home teams and
 * the list of sub pages. Each team is resolved as a SoccerTeam fragment using
 * TeamFragmentSelections. Each sub page carries its type and, when its data is
 * SoccerMatchPageStatistics, the home and away team statistics. Both statistics sides reuse
 * TeamStatisticsFragmentSelections, so one shared list defines each side's statistic fields. Child
 * lists are declared above the parents that reference them.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamStatisticsFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.SoccerMatchTeamStatistics
import de.dradatec.miasanmia.type.SoccerTeam

public object MatchStatisticsQuerySelections {
  /**
   * Same content as __home; each team field gets its own list pairing __typename with the
   * SoccerTeam fragment from TeamFragmentSelections.__root.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf(
        "SoccerTeam"
      )
    ).selections(TeamFragmentSelections.__root).build()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf(
        "SoccerTeam"
      )
    ).selections(TeamFragmentSelections.__root).build()
  )

  /**
   * Both team fields are nullable SoccerTeam here, so a match page can come back without one or
   * both teams.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home).build()
  )

  /**
   * Identical to __awayTeamStatistics: __typename plus a SoccerMatchTeamStatistics fragment whose
   * fields live in TeamStatisticsFragmentSelections.__root.
   */
  private val __homeTeamStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchTeamStatistics",
      possibleTypes = listOf(
        "SoccerMatchTeamStatistics"
      )
    ).selections(TeamStatisticsFragmentSelections.__root).build()
  )

  private val __awayTeamStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchTeamStatistics",
      possibleTypes = listOf(
        "SoccerMatchTeamStatistics"
      )
    ).selections(TeamStatisticsFragmentSelections.__root).build()
  )

  /**
   * Both statistics fields are non-null, so a SoccerMatchPageStatistics object is expected to
   * carry both sides together.
   */
  private val __onSoccerMatchPageStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeTeamStatistics",
      type = SoccerMatchTeamStatistics.type.notNull()
    ).selections(__homeTeamStatistics).build(),
    CompiledField.Builder(
      name = "awayTeamStatistics",
      type = SoccerMatchTeamStatistics.type.notNull()
    ).selections(__awayTeamStatistics).build()
  )

  /**
   * Only the SoccerMatchPageStatistics fragment is listed. Sub page data of any other type
   * resolves to just its __typename, and reading the statistics has to check that type first.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerMatchPageStatistics",
      possibleTypes = listOf(
        "SoccerMatchPageStatistics"
      )
    ).selections(__onSoccerMatchPageStatistics).build()
  )

  /**
   * matchSubPageType is required and matchSubPageData may be null, so a sub page list can contain
   * pages without statistics.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData).build()
  )

  /**
   * The match is required under matchPage, and subPages is [MatchSubPage!]!: non-null list and
   * elements, possibly empty.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match).build(),
    CompiledField.Builder(
      name = "subPages",
      type = MatchSubPage.type.notNull().list().notNull()
    ).selections(__subPages).build()
  )

  /**
   * matchPage is nullable; its channelId and matchId arguments are taken by name from the
   * operation variables at request time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}
