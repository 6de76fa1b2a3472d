/*
 * Selects a substitution entry: optional headline and comment plus the joining and leaving
 * players, both read through the shared player selections.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerPlayer

public object FanappTMatchSubSelections {
  /**
   * playerJoin and playerLeave hold identical lists but are kept as two properties, each attached
   * to its own field in __root.
   */
  private val playerJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf("LivetickerPlayer")
    ).selections(FanappTPlayerSelections.__root).build()
  )

  /**
   * Has the same content as playerJoin, so a change to the player selection for one side leaves
   * the other side as it was.
   */
  private val playerLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf("LivetickerPlayer")
    ).selections(FanappTPlayerSelections.__root).build()
  )

  /**
   * Both player fields are nullable, so a substitution may carry only the incoming player, only
   * the outgoing one, or neither.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
    ).selections(playerJoin).build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).selections(playerLeave).build()
  )
}
