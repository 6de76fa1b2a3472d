/*
 * Holds teaser data: title, optional subtitle, link, content markers, and an asset carrying its
 * __typename and TAsset fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.ContentMarker

data class TTeaser(
  val subtitle: String?,
  val title: String,
  val link: String,
  val asset: Asset,
  val markers: List<ContentMarker>
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset
  )
}
