/*
 * Describes the response shape of a query that loads a match page by channel and match id. The
 * page yields its id and the match, with its state, selected competition data as a key/value pair,
 * and optional home and away team names. It also yields a list of sub pages whose data is expanded
 * only when it is a live ticker. Each private list is the child selection set of one field and is
 * declared before the list that embeds it, so object initialization sees it already built. __root
 * is the only entry point and binds channelId and matchId from the operation variables.
 */
package de.dradatec.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.GraphQLBoolean
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.KeyValue
import de.dradatec.query.type.Match
import de.dradatec.query.type.MatchPage
import de.dradatec.query.type.MatchPeriod
import de.dradatec.query.type.MatchState
import de.dradatec.query.type.MatchStateType
import de.dradatec.query.type.MatchSubPage
import de.dradatec.query.type.MatchSubPageData
import de.dradatec.query.type.MatchSubPageType
import de.dradatec.query.type.SelectedData
import de.dradatec.query.type.SoccerTeam

public object MatchFeedConfigQuerySelections {
  /**
   * matchPeriod is the only nullable field here; matchStateType and completed must be present
   * whenever matchState is.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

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
   * competitionData is nullable, while its key and value are both non-null once the pair is there.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(
      selections = __competitionData
    ).build()
  )

  /**
   * Home and away are selected through separate but identical lists. Both team fields are nullable
   * SoccerTeam values, so either side can come back null while the match itself is non-null.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(
      selections = __matchState
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(
      selections = __selectedData
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(
      selections = __home
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(
      selections = __away
    ).build()
  )

  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livetickerId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Liveticker is the only type condition, so for any other sub page data type only __typename is
   * read and livetickerId is absent.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf("Liveticker")
    ).selections(
      selections = __onLiveticker
    ).build()
  )

  /**
   * matchSubPageData is nullable, so a sub page can carry only its matchSubPageType.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchSubPageType",
      type = MatchSubPageType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchSubPageData",
      type = MatchSubPageData.type
    ).selections(
      selections = __matchSubPageData
    ).build()
  )

  /**
   * match and subPages are non-null, so a present page always brings its match and a possibly
   * empty list of sub pages.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(
      selections = __match
    ).build(),
    CompiledField.Builder(
      name = "subPages",
      type =
          MatchSubPage.type.notNull().list().notNull()
    ).selections(
      selections = __subPages
    ).build()
  )

  /**
   * matchPage itself is nullable; if the server returns null for these arguments, no nested data
   * is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      )
    ).selections(
      selections = __matchPage
    ).build()
  )
}
