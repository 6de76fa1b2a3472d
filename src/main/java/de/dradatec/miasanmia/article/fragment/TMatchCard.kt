/*
 * Holds a match-card fragment: optional headline, comment and asset, plus a required retracted
 * flag.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TMatchCard(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val retracted: Boolean,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset,
  )
}
