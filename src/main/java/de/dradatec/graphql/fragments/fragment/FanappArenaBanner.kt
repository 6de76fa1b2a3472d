/*
 * Models one arena banner read from a GraphQL response; each of the four nested wrappers pairs the
 * object's __typename with a fragment parsed from that same JSON object, and the three image
 * wrappers differ only in which field they fill.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.AdMarker

data class FanappArenaBanner(
  val id: String,
  val name: String,
  val sponsorName: String?,
  val adMarker: AdMarker?,
  val link: Link?,
  val imageSmall: ImageSmall,
  val imageMedium: ImageMedium,
  val imageLarge: ImageLarge,
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment,
  )

  data class ImageSmall(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )

  data class ImageMedium(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )
}
