/*
 * Reads a player page: the nullable soccerplayer field, chosen by channelId and a player id, with
 * all its fields taken from SoccerPlayerPageFragmentSelections.__root once __typename equals
 * SoccerPlayerPage.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.SoccerPlayerPageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayerPage

public object SoccerPlayerQuerySelections {
  /**
   * If the returned object has any other __typename, only __typename is read and the fragment's
   * fields are left out.
   */
  private val __soccerplayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayerPage",
      possibleTypes = listOf("SoccerPlayerPage")
    ).selections(

      selections = SoccerPlayerPageFragmentSelections.__root

    ).build()
  )

  /**
   * The id argument is bound to the variable playerId, so callers pass playerId, not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "soccerplayer",
        type = SoccerPlayerPage.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "id",
              value = CompiledVariable("playerId")
            )
            .build()
        )
      )
      .selections(
        selections = __soccerplayer
      )
      .build()
  )
}
