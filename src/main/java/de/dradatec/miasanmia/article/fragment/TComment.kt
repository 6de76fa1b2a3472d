/*
 * Holds a comment fragment with optional headline and text and a non-null list of typed assets.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TComment(
  val headline: String?,
  val comment: String?,
  val assets: List<Asset>
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset
  )
}
