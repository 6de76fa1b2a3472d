/*
 * Holds an asset's __typename plus one nullable slot for each type-specific fragment it may match.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TAsset(
  val __typename: String,
  val tVideo: TVideo?,
  val tImage: TImage?,
  val tKalturaVideo: TKalturaVideo?,
  val tTeaserAsset: TTeaserAsset?
) : Fragment.Data
