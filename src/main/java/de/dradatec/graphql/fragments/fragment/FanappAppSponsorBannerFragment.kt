/*
 * Holds a sponsor banner: an id plus a typed banner wrapping a FanappArenaBanner.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappAppSponsorBannerFragment(
  val id: String,
  val banner: Banner
) : Fragment.Data {
  data class Banner(
    val __typename: String,
    val fanappArenaBanner: FanappArenaBanner
  )
}
