/*
 * Holds one parsed banner fragment: an id, an optional ad marker, a small and a large image
 * preset, and an optional link. Each nested wrapper pairs the object's __typename with the
 * fragment data read from that same object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappLinkFragment
import de.dradatec.graphql.type.AdMarker

data class FanappBannerFragment(
  val id: String,
  val adMarker: AdMarker?,
  val imageSmall: ImageSmall,
  val imageLarge: ImageLarge,
  val link: Link?
) : Fragment.Data {
  data class ImageSmall(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class ImageLarge(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  )
}
