/*
 * Builds the selection set for a liveticker asset as a __typename field plus one fragment per
 * concrete asset type, each handing off to that type's own selection list. When a response is
 * read, the object's __typename picks the fragment that applies, so only one of the four branches
 * contributes fields.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString

public object FanappTAssetSelections {
  /**
   * Each fragment names one possible type equal to its condition, so a new asset type needs its
   * own fragment here before its fields are read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(FanappTVideoSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(FanappTImageSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf("LivetickerKalturaVideoFragment")
    ).selections(FanappTKalturaVideoSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(FanappTTeaserAssetSelections.__root).build()
  )
}
