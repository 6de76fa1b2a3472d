/*
 * Defines the asset selection for liveticker entries as a type switch: a non-null __typename plus
 * four inline fragments, each naming a single distinct type and borrowing that type's own fragment
 * selections.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the TAsset fragment on LivetickerAssetData, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object TAssetSelections {
  /**
   * Each possibleTypes list holds one name and all four names differ, so an asset matches at most
   * one fragment. For example, __typename LivetickerTeaser adds the TTeaserAssetSelections fields,
   * while a type not listed yields only __typename.
   */
  val __root: List<CompiledSelection> = listOf(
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
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(
      selections = TImageSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf("LivetickerKalturaVideoFragment")
    ).selections(
      selections = TKalturaVideoSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(
      selections = TTeaserAssetSelections.__root
    ).build()
  )
}
