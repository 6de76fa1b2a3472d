/*
 * Holds the featured-news fragment data: one hero block and a list of news items, where each
 * nested wrapper pairs a __typename with another fragment's data.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappFeaturedNewsFragment(
  val hero: Hero,
  val news: List<New>
) : Fragment.Data {
  data class Hero(
    val title: String?,
    val subtitle: String?,
    val paragraph: String?,
    val image: Image,
    val link: Link?
  )

  data class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class Link(
    val __typename: String,
    val fanappLinkFragment: FanappLinkFragment
  )

  data class New(
    val __typename: String,
    val fanappTeaserFragment: FanappTeaserFragment
  )
}
