/*
 * Holds a video fragment: a required Kaltura id plus an optional poster image that carries ELink
 * data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TKalturaVideo(
  val kalturaId: String,
  val posterImage: PosterImage?,
) : Fragment.Data {
  data class PosterImage(
    val __typename: String,
    val eLink: ELink,
  )
}
