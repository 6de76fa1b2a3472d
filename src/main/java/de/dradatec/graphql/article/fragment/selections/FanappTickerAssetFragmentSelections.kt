/*
 * Describes the polymorphic field tree for a liveticker asset. The root selects __typename plus
 * one inline fragment per concrete type (video, image or teaser), and only the branch whose
 * possibleTypes contains the returned type contributes fields. Leaf lists such as the url
 * selections are built first and nested into the branch lists, which are in turn nested into
 * rootSelections, so declaration order follows dependency order. A teaser carries its own nested
 * asset, which again branches on __typename but covers only the image case.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.ExternalLink
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LivetickerAssetData

public object FanappTickerAssetFragmentSelections {
  /**
   * Both of the video branch's links reuse this url-only shape, yet posterImage is nullable while
   * video is required.
   */
  private val posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val onLivetickerVideoFragment: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    ).selections(
      selections = posterImage
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = video
    ).build(),
  )

  /**
   * The image and assetImage lists hold identical url selections but stay separate, one for the
   * top-level image branch and one for the teaser's nested asset.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val onLivetickerImageFragment: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = image
    ).build(),
  )

  private val assetImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val assetImageFragment: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(
      selections = assetImage
    ).build(),
  )

  /**
   * Only LivetickerImageFragment is matched here; if a teaser's asset has another concrete type,
   * only its __typename is selected.
   */
  private val asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(
      selections = assetImageFragment
    ).build(),
  )

  /**
   * The markers type is built inside out: the first notNull() makes each element non-null, list()
   * wraps it, and the outer notNull() forbids a null list, so an empty list is valid but null is
   * not.
   */
  private val onLivetickerTeaser: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "markers",
      type =
          ContentMarker.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type.notNull()
    ).selections(
      selections = asset
    ).build(),
  )

  /**
   * Each of the three inline fragments lists exactly one possible type; a returned type matching
   * none of them yields only __typename.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(
      selections = onLivetickerVideoFragment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(
      selections = onLivetickerImageFragment
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(
      selections = onLivetickerTeaser
    ).build(),
  )

  /**
   * Typed as CompiledSelection rather than CompiledField because the root mixes a plain field with
   * fragments.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
