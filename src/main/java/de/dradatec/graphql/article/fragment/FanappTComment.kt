/*
 * Holds an optional headline and comment text with a required list of assets, each wrapping
 * FanappTAsset data.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTComment(
  val headline: String?,
  val comment: String?,
  val assets: List<Asset>,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val fanappTAsset: FanappTAsset,
  )
}
