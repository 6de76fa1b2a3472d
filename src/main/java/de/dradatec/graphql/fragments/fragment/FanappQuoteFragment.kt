/*
 * Holds a quote with a required text and source and an optional title, layout image and badge;
 * Image and Badge each pair a __typename with an image preset fragment.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.Alignment

data class FanappQuoteFragment(
  val id: String,
  val title: String?,
  val quote: String,
  val source: String,
  val layoutImage: LayoutImage?,
  val badge: Badge?
) : Fragment.Data {
  data class LayoutImage(
    val alignment: Alignment,
    val image: Image
  )

  data class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class Badge(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )
}
