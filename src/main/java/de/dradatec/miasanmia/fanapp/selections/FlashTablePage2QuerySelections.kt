/*
 * Describes the match page query that fetches league tables: for the channelId and matchId
 * variables it reads each sub page's type and, when its data is of type MatchDayStandings, the
 * total, home and away standings. Each standing place is read through
 * StandingsFragmentSelections.__root, so the three standings lists differ only in the field they
 * belong to. Sub-page data of another type keeps just __typename, and matchSubPageType tells the
 * sub pages apart. Inner lists come first because the object initialises its properties in
 * declaration order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.StandingsFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchDayStandingPlace
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType

public object FlashTablePage2QuerySelections {
  /**
   * __typename is selected beside the fragment so each element's runtime type can be matched
   * against MatchDayStandingPlace before the fragment's fields are read.
   */
  private val __totalStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandingPlace",
      possibleTypes = listOf("MatchDayStandingPlace")
    ).selections(StandingsFragmentSelections.__root).build()
  )

  private val __homeStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandingPlace",
      possibleTypes = listOf("MatchDayStandingPlace")
    ).selections(StandingsFragmentSelections.__root).build()
  )

  private val __awayStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandingPlace",
      possibleTypes = listOf("MatchDayStandingPlace")
    ).selections(StandingsFragmentSelections.__root).build()
  )

  /**
   * All three tables are non-null lists of non-null places, so a MatchDayStandings value holds all
   * three, each possibly empty.
   */
  private val __onMatchDayStandings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalStandings",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchDayStandingPlace.type)))
    ).selections(__totalStandings).build(),
    CompiledField.Builder(
      name = "homeStandings",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchDayStandingPlace.type)))
    ).selections(__homeStandings).build(),
    CompiledField.Builder(
      name = "awayStandings",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchDayStandingPlace.type)))
    ).selections(__awayStandings).build()
  )

  /**
   * Example: sub-page data whose __typename is MatchDayStandings gets the three tables, data with
   * another typename gets only __typename, and a null matchSubPageData gets nothing at all.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchDayStandings",
      possibleTypes = listOf("MatchDayStandings")
    ).selections(__onMatchDayStandings).build()
  )

  /**
   * matchSubPageType is a non-null enum value present on every sub page, while matchSubPageData is
   * nullable.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = CompiledNotNullType(MatchSubPageType.type)
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(__matchSubPageData).build()
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subPages",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchSubPage.type)))
    ).selections(__subPages).build()
  )

  /**
   * matchPage is nullable and takes both variables, so the operation must supply channelId and
   * matchId.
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
        ).build()))
    .selections(__matchPage).build()
  )
}
