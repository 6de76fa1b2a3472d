/*
 * Describes what a banner fragment selects: id, name, an optional sponsor name and ad marker, an
 * optional link and three required images in small, medium and large sizes. Each object field
 * points to its own private list, which selects __typename and then reuses a shared fragment root.
 * The link uses FanappLinkFragmentSelections, and every image uses
 * FanappImagePresetFragmentSelections. The private lists precede __root because object properties
 * initialize in declaration order, and FanappAppSponsorBannerFragmentSelections embeds this
 * __root.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link

public object FanappArenaBannerSelections {
  /**
   * link is nullable in __root, so this list applies only when a link object is returned.
   */
  private val link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(FanappLinkFragmentSelections.__root).build()
  )

  /**
   * imageSmall, imageMedium and imageLarge hold identical selections but are separate lists bound
   * to separate fields, so a change meant for every size has to be made in all three.
   */
  private val imageSmall: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  private val imageMedium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  private val imageLarge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Scalars come first, then object fields; id and name are required, while sponsorName and
   * adMarker may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sponsorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adMarker",
      type = AdMarker.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(link).build(),
    CompiledField.Builder(
      name = "imageSmall",
      type = ImageFragment.type.notNull()
    ).selections(imageSmall).build(),
    CompiledField.Builder(
      name = "imageMedium",
      type = ImageFragment.type.notNull()
    ).selections(imageMedium).build(),
    CompiledField.Builder(
      name = "imageLarge",
      type = ImageFragment.type.notNull()
    ).selections(imageLarge).build()
  )
}
