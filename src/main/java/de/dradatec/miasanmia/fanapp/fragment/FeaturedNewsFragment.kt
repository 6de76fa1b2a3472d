/*
 * Models the parsed data of an Apollo GraphQL fragment: one required hero block, whose text fields
 * and link may be null, plus a list of news entries.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedNewsFragment(
  val hero: Hero,
  val news: List<New>,
) : Fragment.Data {
  data class Hero(
    val title: String?,
    val subtitle: String?,
    val paragraph: String?,
    val image: Image,
    val link: Link?,
  )

  data class Image(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  /**
   * Each entry pairs its GraphQL __typename with the fields of TeaserFragment.
   */
  data class New(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )
}
