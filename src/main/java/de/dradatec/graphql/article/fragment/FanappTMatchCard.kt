/*
 * Holds the match card fragment's fields; asset pairs the object's __typename with its
 * FanappTAsset fragment.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTMatchCard(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val retracted: Boolean,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val fanappTAsset: FanappTAsset,
  )
}
