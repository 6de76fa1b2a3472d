/*
 * Parsed teaser data with optional subtitle, required title and link, and an asset carrying
 * FanappTAsset fields.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTTeaser(
  val subtitle: String?,
  val title: String,
  val link: String,
  val asset: Asset,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val fanappTAsset: FanappTAsset,
  )
}
