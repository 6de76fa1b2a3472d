/*
 * Lists the fields selected for a substitution entry: optional headline and comment plus the
 * joining and leaving players. Each player nests its own private list that matches
 * `LivetickerPlayer` and pulls in `TPlayerSelections.__root`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerPlayer

@StabilityInferred(parameters = 0)
object TMatchSubSelections {
  /**
   * This list holds the joining player's selections. It contains the same `__typename` and player
   * fragment as `__playerLeave`, but it is a separate list object.
   */
  private val __playerJoin = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf("LivetickerPlayer")
    ).selections(
      selections = TPlayerSelections.__root
    ).build()
  )

  /**
   * This list holds the leaving player's selections, with the same contents as `__playerJoin`.
   * Changing one list does not change the other.
   */
  private val __playerLeave = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf("LivetickerPlayer")
    ).selections(
      selections = TPlayerSelections.__root
    ).build()
  )

  /**
   * All four fields are nullable, so a substitution may lack either player. A player that is
   * present gets `id`, `number` and `name`, with `number` and `name` non-null.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __playerJoin
    ).build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).selections(
      selections = __playerLeave
    ).build()
  )
}
