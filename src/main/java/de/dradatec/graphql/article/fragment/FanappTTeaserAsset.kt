/*
 * Teaser fragment data with an optional subtitle, a required title, link and marker list, and an
 * asset whose image is optional.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.ContentMarker

data class FanappTTeaserAsset(
  val subtitle: String?,
  val title: String,
  val link: String,
  val markers: List<ContentMarker>,
  val asset: Asset,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val fanappTImage: FanappTImage?,
  )
}
