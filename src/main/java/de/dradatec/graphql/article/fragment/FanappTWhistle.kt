/*
 * Holds the whistle fragment: optional headline, comment and asset, the asset pairing __typename
 * with FanappTAsset data.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTWhistle(
  val headline: String?,
  val comment: String?,
  val asset: Asset?
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val fanappTAsset: FanappTAsset
  )
}
