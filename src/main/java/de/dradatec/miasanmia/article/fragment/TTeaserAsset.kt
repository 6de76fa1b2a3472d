/*
 * Holds the same teaser fields as TTeaser, except that the asset carries only its __typename and
 * an optional TImage fragment.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.ContentMarker

data class TTeaserAsset(
  val subtitle: String?,
  val title: String,
  val link: String,
  val asset: Asset,
  val markers: List<ContentMarker>
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tImage: TImage?
  )
}
