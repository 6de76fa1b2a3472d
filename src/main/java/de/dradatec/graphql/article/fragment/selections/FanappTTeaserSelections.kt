/*
 * Describes teaser selections: optional subtitle, required title and link, and a required asset
 * whose fields come from FanappTAssetSelections. Unlike FanappTTeaserAssetSelections, the asset
 * fragment here covers four concrete asset types.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData

public object FanappTTeaserSelections {
  /**
   * The condition names the abstract LivetickerAssetData, while possibleTypes lists the four
   * concrete types it matches, so any other __typename gets no asset fields. This list must
   * precede __root, which reads it during initialization.
   */
  private val asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment", "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(FanappTAssetSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type.notNull()
    ).selections(asset).build()
  )
}
