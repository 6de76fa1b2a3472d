/*
 * Describes, as a tree of compiled selections, the shape of the match feed config query. The tree
 * starts at a nullable matchPage picked by the channelId and matchId variables. From there it
 * reads the page id and the match: its state, competition key-value data, team names and kickoff
 * start date. It also reads the list of sub pages, each with its type and, when that data is a
 * Liveticker, its liveticker id. Each private list is the child selection set of one field and is
 * handed to that field through selections(), and __root is the single public entry.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam

/**
 * Properties here initialize top to bottom, so a child list has to be declared above the parent
 * field that passes it to selections(); reordering the declarations breaks that chain.
 */
public object MatchFeedConfigQuerySelections {
  /**
   * notNull() marks matchStateType and completed as required, while matchPeriod keeps its bare
   * type and so may come back null.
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

  /**
   * Both key and value are non-null strings, but the pair sits under a nullable field in
   * __selectedData, so the whole entry can still be missing.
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
   * selectedData itself is non-null on the match; only its competitionData child may be null.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData).build()
  )

  /**
   * Same single non-null name field as __away, kept as a separate list so each team field owns its
   * own selection set.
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

  /**
   * startDate is a required DateTime, and kickoff itself is marked non-null in __match.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Of the seven match fields, sportsDataId, home and away are the only ones without notNull(); a
   * match without teams still fits this shape.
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
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff).build()
  )

  /**
   * livetickerId is read only through the Liveticker fragment in __matchSubPageData.
   */
  private val __onLiveticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livetickerId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the concrete type of each data object is known.
   * The fragment's fields apply when that name is in possibleTypes, here just Liveticker; any
   * other type yields __typename alone.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Liveticker",
      possibleTypes = listOf(
        "Liveticker"
      )
    ).selections(__onLiveticker).build()
  )

  /**
   * matchSubPageType is required, but matchSubPageData is nullable, so a sub page may carry a type
   * and no data.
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
   * subPages is typed [MatchSubPage!]!: the list and every element are non-null, though the list
   * may be empty.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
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
   * matchPage is nullable and takes two arguments bound by name to the operation variables
   * channelId and matchId. These strings have to match the variable names used by the query.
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
