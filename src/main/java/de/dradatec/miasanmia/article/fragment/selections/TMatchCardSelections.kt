/*
 * Lists the fields selected for a match-card entry: optional headline and comment text, a required
 * `retracted` flag and an optional asset. The asset's fields come from `TAssetSelections.__root`
 * whenever its concrete type is one of the four asset types listed in `__asset`.
 */
package de.dradatec.miasanmia.article.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerAssetData

@StabilityInferred(parameters = 0)
object TMatchCardSelections {
  /**
   * A single fragment with condition `LivetickerAssetData` covers four concrete types. A value
   * whose `__typename` is, for example, `LivetickerTeaser` matches it and receives
   * `TAssetSelections.__root`. A typename outside the four yields only `__typename`.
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
   * Only `retracted` is non-null; `headline`, `comment` and `asset` may each be null. `asset`
   * nests `__asset`, which must therefore be initialized first.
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
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
