/*
 * Describes, as a tree of Apollo compiled selections, which fields the match-page query asks for
 * and how those fields nest. Each private list holds the child selections of one field and is
 * attached to its parent through selections(). The tree is built bottom-up, from key/value pairs
 * at the leaves to the root. Object properties initialise from top to bottom, so a list must be
 * declared above every list that uses it. Only __root is public. Types wrapped in notNull() mark
 * fields the response must supply, while unwrapped types may come back as null.
 */
package de.dradatec.widgets.flashtable.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.flashtable.type.GraphQLBoolean
import de.dradatec.widgets.flashtable.type.GraphQLID
import de.dradatec.widgets.flashtable.type.GraphQLInt
import de.dradatec.widgets.flashtable.type.GraphQLString
import de.dradatec.widgets.flashtable.type.ImageFragment
import de.dradatec.widgets.flashtable.type.KeyValue
import de.dradatec.widgets.flashtable.type.Match
import de.dradatec.widgets.flashtable.type.MatchDayStandingPlace
import de.dradatec.widgets.flashtable.type.MatchPage
import de.dradatec.widgets.flashtable.type.MatchSubPage
import de.dradatec.widgets.flashtable.type.MatchSubPageData
import de.dradatec.widgets.flashtable.type.MatchSubPageType
import de.dradatec.widgets.flashtable.type.RankMarker
import de.dradatec.widgets.flashtable.type.RankShift
import de.dradatec.widgets.flashtable.type.SelectedData
import de.dradatec.widgets.flashtable.type.SoccerTeam
import de.dradatec.widgets.flashtable.type.Url

object FlashTablePageQuerySelections {
  /**
   * Selections for one competitionData entry: a key and a value, both required strings.
   */
  private val __competitionData = listOf(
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
   * competitionData is typed as a single nullable KeyValue, not a list, so the whole entry may be
   * absent while its key and value stay required.
   */
  private val __selectedData = listOf(
      CompiledField.Builder(
          name = "competitionData", 
          type = KeyValue.type
      ).selections(__competitionData).build()
  )

  /**
   * Only sportsDataId is optional here; id and the nested selectedData object must both be
   * present.
   */
  private val __match = listOf(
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
      ).selections(__selectedData).build()
  )

  /**
   * A logo carries just its required url.
   */
  private val __logo = listOf(
      CompiledField.Builder(
          name = "url", 
          type = Url.type.notNull()
      ).build()
  )

  /**
   * Selections for a team: three name lengths, a logo and the ownTeam flag, all five required.
   */
  private val __team = listOf(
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
      ).selections(__logo).build(),
      CompiledField.Builder(
          name = "ownTeam", 
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * One row of the standings table. Only rankMarker and previousRank may be null. scoreDifference
   * is selected as a String, while the other score counts are Int.
   */
  private val __totalStandings = listOf(
      CompiledField.Builder(
          name = "team", 
          type = SoccerTeam.type.notNull()
      ).selections(__team).build(),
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
   * totalStandings is [MatchDayStandingPlace!]!. The list itself is required and may not contain
   * null rows, but it may be empty.
   */
  private val __onMatchDayStandings = listOf(
      CompiledField.Builder(
          name = "totalStandings", 
          type = MatchDayStandingPlace.type.notNull()
              .list().notNull()
      ).selections(__totalStandings).build()
  )

  /**
   * __typename is always requested so the union value can be told apart. The inline fragment adds
   * totalStandings only when the value is a MatchDayStandings. For any other union member, such as
   * an Article, only __typename comes back.
   */
  private val __matchSubPageData = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MatchDayStandings",
          possibleTypes = listOf(
            "MatchDayStandings"
          ), 
      ).selections(__onMatchDayStandings).build()
  )

  /**
   * Selections for each sub-page. Every field is required except matchSubPageData, which may be
   * null for a sub-page without data.
   */
  private val __subPages = listOf(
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
      ).selections(__matchSubPageData).build()
  )

  /**
   * Hero image: url and alt are required, and caption is optional.
   */
  private val __heroImage = listOf(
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
   * The three children of matchPage are all required. subPages is a non-null list of non-null
   * sub-pages.
   */
  private val __matchPage = listOf(
      CompiledField.Builder(
          name = "match", 
          type = Match.type.notNull()
      ).selections(__match).build(),
      CompiledField.Builder(
          name = "subPages", 
          type = MatchSubPage.type.notNull()
              .list().notNull()
      ).selections(__subPages).build(),
      CompiledField.Builder(
          name = "heroImage", 
          type = ImageFragment.type.notNull()
      ).selections(__heroImage).build()
  )

  /**
   * The only entry point into the tree. matchPage itself is nullable, so a missing page yields
   * null rather than an error. Its arguments are bound to the channelId and matchId variables,
   * whose values are supplied when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "matchPage", 
          type = MatchPage.type
      ).selections(__matchPage)      .arguments(listOf(
          CompiledArgument.Builder(
              name = "channelId", 
              value = CompiledVariable("channelId")
          ).build(), 
          CompiledArgument.Builder(
              name = "matchId", 
              value = CompiledVariable("matchId")
          ).build()
      )).build()
  )
}
