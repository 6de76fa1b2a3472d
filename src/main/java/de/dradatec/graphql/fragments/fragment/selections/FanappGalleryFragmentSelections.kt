/*
 * Describes the fields read for an image gallery: an id, an optional title, a list of gallery
 * images and a required gallery link. Each gallery image carries an optional description and an
 * image read through the shared image preset fragment. The gallery link is read through the shared
 * link fragment.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.GalleryImage
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link

object FanappGalleryFragmentSelections {
  /**
   * Applied to the image inside each gallery entry, gated on the ImageFragment type name.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Per-entry fields with no __typename at this level. description may be null, while image is
   * required.
   */
  private val __images: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = CompiledNotNullType(ImageFragment.type)
    ).selections(
      selections = __image
    ).build()
  )

  /**
   * Despite its name, this list holds a link, read with FanappLinkFragmentSelections.__root,
   * because the gallery field is typed Link.
   */
  private val __gallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build()
  )

  /**
   * images is [GalleryImage!]!, so entries cannot be null but the list may be empty. gallery is a
   * single required Link object.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GalleryImage.type)))
    ).selections(
      selections = __images
    ).build(),
    CompiledField.Builder(
      name = "gallery",
      type = CompiledNotNullType(Link.type)
    ).selections(
      selections = __gallery
    ).build()
  )
}
