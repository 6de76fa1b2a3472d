/*
 * Holds sponsor banner response data: small and large images each wrapping ImagePresetFragment, an
 * optional link wrapping LinkFragment, an optional sponsor name and AdMarker, and a required name,
 * with each nested type keeping its __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.AdMarker

data class SponsorBanner(
  val imageSmall: ImageSmall,
  val imageLarge: ImageLarge,
  val link: Link?,
  val sponsorName: String?,
  val adMarker: AdMarker?,
  val name: String,
) : Fragment.Data {
  data class ImageSmall(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )
}
