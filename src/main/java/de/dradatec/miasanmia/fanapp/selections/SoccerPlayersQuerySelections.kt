/*
 * Describes the soccerplayers field as a tree of selections: a non-null list of non-null
 * SoccerPlayerPage entries, filtered by the channelId and teamId variables. Each entry yields its
 * __typename and, when that type is SoccerPlayerPage, the fields of the shared page fragment.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.SoccerPlayerPageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayerPage

public object SoccerPlayersQuerySelections {
  /**
   * Per-entry selection. __typename is read alongside the fragment so the SoccerPlayerPage
   * condition can be checked against each returned object.
   */
  private val __soccerplayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayerPage",
      possibleTypes = listOf("SoccerPlayerPage")
    ).selections(
      selections = SoccerPlayerPageFragmentSelections.__root
    ).build()
  )

  /**
   * Must stay below __soccerplayers, because object properties initialise in source order and an
   * earlier reference would see null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerplayers",
      type = SoccerPlayerPage.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "teamId",
        value = CompiledVariable("teamId")
      ).build()
    )).selections(__soccerplayers).build()
  )
}
