/*
 * Describes, as static Apollo selection trees, the fields a match-page query asks for: the match's
 * ids and competition key/value data, its sub-pages with table standings when a sub-page holds
 * MatchDayStandings data, and a hero image. Each private list holds the child fields of one parent
 * field, and parents link to their children through selections(). Only __root is public, and the
 * other lists are reached through it. An object's properties are initialized top to bottom, so
 * each list is declared above the list that nests it; moving a child below its parent would give
 * the parent a null reference during initialization.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchDayStandingPlace
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.Url

object FlashTablePageQuerySelections {
  /**
   * Both key and value are non-null strings, so a competitionData entry that is present carries a
   * complete pair.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * competitionData has no notNull(), so the whole KeyValue object may be null even though its key
   * and value may not.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "competitionData",
        type = KeyValue.type
      )
      .selections(__competitionData)
      .build()
  )

  /**
   * id is required but sportsDataId may be null; the required selectedData leads down to
   * competitionData.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "sportsDataId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "selectedData",
        type = SelectedData.type.notNull()
      )
      .selections(__selectedData)
      .build()
  )

  /**
   * Only the URL of the logo is requested, although the logo field has the ImageFragment type.
   */
  private val __logo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = Url.type.notNull()
      ).build()
  )

  /**
   * All five team fields are non-null, including the ownTeam flag, so every standings row names
   * its team fully.
   */
  private val __team: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "nameShort",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "logo",
        type = ImageFragment.type.notNull()
      )
      .selections(__logo)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * One row of the table; rankMarker and previousRank are the only nullable fields, and
   * scoreDifference is declared as a String, unlike the Int counts beside it.
   */
  private val __totalStandings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "team",
        type = SoccerTeam.type.notNull()
      )
      .selections(__team)
      .build(),
      CompiledField.Builder(
        name = "rank",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rankShift",
        type = RankShift.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rankMarker",
        type = RankMarker.type
      ).build(),
      CompiledField.Builder(
        name = "previousRank",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "matchesWon",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matchesLost",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matchesDrawn",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scoreFor",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scoreAgainst",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "scoreDifference",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "points",
        type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * notNull().list().notNull() makes both the list and each place in it non-null; an empty list is
   * still allowed, such as a standings page with zero rows.
   */
  private val __onMatchDayStandings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "totalStandings",
        type = MatchDayStandingPlace.type.notNull().list().notNull()
      )
      .selections(__totalStandings)
      .build()
  )

  /**
   * __typename is requested beside the inline fragment so the concrete type can be matched against
   * possibleTypes; only a MatchDayStandings object gets totalStandings, and any other sub-page
   * type yields just its type name.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchDayStandings",
        possibleTypes = listOf("MatchDayStandings")
      )
      .selections(__onMatchDayStandings)
      .build()
  )

  /**
   * Every sub-page is listed, not just the table, and matchSubPageData is nullable, so a sub-page
   * can carry no data at all.
   */
  private val __subPages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "path",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "pageTitle",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matchSubPageType",
        type = MatchSubPageType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "matchSubPageData",
        type = MatchSubPageData.type
      )
      .selections(__matchSubPageData)
      .build()
  )

  /**
   * caption is the only nullable image field; url and alt are required.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = Url.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "alt",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      ).build()
  )

  /**
   * All three children are non-null, so a returned page has a match, a possibly empty subPages
   * list and a heroImage.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "match",
        type = Match.type.notNull()
      )
      .selections(__match)
      .build(),
      CompiledField.Builder(
        name = "subPages",
        type = MatchSubPage.type.notNull().list().notNull()
      )
      .selections(__subPages)
      .build(),
      CompiledField.Builder(
        name = "heroImage",
        type = ImageFragment.type.notNull()
      )
      .selections(__heroImage)
      .build()
  )

  /**
   * matchPage itself is nullable, so the whole result can be null; its arguments take their values
   * from the operation variables channelId and matchId at request time.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchPage",
        type = MatchPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      ))
      .selections(__matchPage)
      .build()
  )
}
