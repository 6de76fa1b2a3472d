/*
 * Selects headline, comment and the asset list of a liveticker comment. Each asset is routed
 * through the shared asset selections by a fragment on the abstract LivetickerAssetData type.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData

public object FanappTCommentSelections {
  /**
   * possibleTypes lists the four concrete asset types. An asset whose __typename is one of them,
   * for example LivetickerTeaser, matches here and then matches again on its concrete branch
   * inside FanappTAssetSelections.
   */
  private val assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    ).selections(FanappTAssetSelections.__root).build()
  )

  /**
   * assets is a non-null list of non-null items, so an entry may have an empty list but never a
   * null list or null elements; headline and comment may both be null.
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
      name = "assets",
      type = LivetickerAssetData.type.notNull().list().notNull()
    ).selections(assets).build()
  )
}
