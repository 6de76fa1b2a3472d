/*
 * Lists the teaser fields read inside a liveticker asset: four string leaves and an asset object.
 * It matches TTeaserSelections field for field except in what the asset selects.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the TTeaserAsset fragment on LivetickerTeaser, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object TTeaserAssetSelections {
  /**
   * Only LivetickerImageFragment is matched here, through TImageSelections, whereas
   * TTeaserSelections matches LivetickerAssetData through TAssetSelections. An asset of any other
   * type yields only __typename.
   */
  private val __asset = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(
      selections = TImageSelections.__root
    ).build()
  )

  /**
   * link and markers are requested as plain string leaves, not as objects with their own
   * selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = ObjectType.Builder(name = "Asset").build()
    ).selections(
      selections = __asset
    ).build(),
    CompiledField.Builder(
      name = "markers",
      type = GraphQLString.type
    ).build()
  )
}
