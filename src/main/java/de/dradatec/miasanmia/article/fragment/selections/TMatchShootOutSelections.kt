/*
 * Lists the fields selected for a shoot-out entry: text, an optional asset, both team emblems,
 * both score counters and an optional scorer. Asset and scorer each use a private list that adds
 * `__typename` and one fragment delegating to `TAssetSelections.__root` or
 * `TPlayerSelections.__root`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerAssetData
import de.dradatec.miasanmia.type.LivetickerPlayer
import de.dradatec.miasanmia.type.Url

@StabilityInferred(parameters = 0)
object TMatchShootOutSelections {
  /**
   * This is the same single-fragment asset pattern as the match card. Any of the four listed asset
   * typenames receives `TAssetSelections.__root`, and any other typename gets only `__typename`.
   */
  private val __asset = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(
      selections = TAssetSelections.__root
    ).build()
  )

  /**
   * A scorer whose `__typename` is `LivetickerPlayer` receives the `id`, `number` and `name`
   * selections from `TPlayerSelections.__root`.
   */
  private val __scorer = listOf(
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
   * Every field here is nullable, including the scores and `scorer`. Both private lists above must
   * be initialized before this one, since `asset` and `scorer` nest them.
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
      name = "asset",
      type = LivetickerAssetData.type
    ).selections(
      selections = __asset
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(
      selections = __scorer
    ).build()
  )
}
