/*
 * Lists the fields selected for a goal entry. These are text, an optional asset, a required goal
 * type and `retracted` flag, running scores for both sides, and both team emblems as URLs. The
 * asset field stacks three fragments, so a single asset can collect fields from more than one
 * selections object.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerAssetData
import de.dradatec.miasanmia.type.Url

@StabilityInferred(parameters = 0)
object TMatchGoalSelections {
  /**
   * Fragments here overlap, so the fields they select add up. A value whose `__typename` is
   * `LivetickerVideoFragment` matches both the video fragment and the `LivetickerAssetData`
   * fragment, and it gets `TVideoSelections.__root` plus `TAssetSelections.__root`.
   * `LivetickerTeaser` likewise gets the asset fields plus `TTeaserSelections.__root`.
   * `LivetickerImageFragment` and `LivetickerKalturaVideoFragment` get only the asset fields.
   */
  private val __asset = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(
      selections = TVideoSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(
      selections = TAssetSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(
      selections = TTeaserSelections.__root
    ).build()
  )

  /**
   * `goalType` and `retracted` are non-null. `goalStatusHomeTeam` and `goalStatusAwayTeam` are
   * nullable ints, so a missing score stays null rather than becoming zero. The same holds for
   * `isFcbEvent` and both emblem URLs.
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
      name = "goalType",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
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
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build()
  )
}
