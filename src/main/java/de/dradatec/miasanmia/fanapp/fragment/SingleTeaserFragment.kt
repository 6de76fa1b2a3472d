/*
 * Response data with an id, an optional title and a teaser pairing its __typename with
 * TeaserFragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class SingleTeaserFragment(
  val id: String,
  val title: String?,
  val teaser: Teaser,
) : Fragment.Data {
  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )
}
